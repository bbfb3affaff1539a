package N2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase piece, which can't be had here: a container of components by class, and
 * the builder of a transport event's metadata.
 */
public class o_2 {
    public final Map<Class, Object> components = new HashMap<>();
    public final Map<String, String> metadata = new HashMap<>();

    public Object a(Class type) {
        return components.get(type);
    }

    public o_2 g(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public U1.h_2 j() {
        return new U1.h_2(new HashMap<>(metadata));
    }
}
