package components;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Stand-in for Firebase's lazy component set, which can't be had here: providers wait in pending until the set exists. */
public class ListenerHolder {
    public Set<Object> value;
    public final List<Object> pending = new ArrayList<>();
}
