package app.integrity;

import java.util.LinkedHashSet;

/** The evidence gathered for one package, in the order it was found. */
public final class ListenerSet {
    public final LinkedHashSet entries = new LinkedHashSet();

    public void register(JsonWritable entry) {
        entries.add(entry);
    }
}
