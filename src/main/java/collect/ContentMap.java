package collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values by name, in the order the names were first added; a name may have several values. */
public final class ContentMap {
    private final LinkedHashMap<String, List<Object>> entries = new LinkedHashMap<>();

    public void put(String name, Object value) {
        entries.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    public ContentList valuesOf(String name) {
        List<Object> values = entries.get(name);
        return values == null ? ContentList.empty() : ContentList.copyOf(values);
    }

    public Names keyNames() {
        return new Names(new ArrayList<>(entries.keySet()));
    }

    public Map<String, List<Object>> asMap() {
        return entries;
    }

    /** The names of a map. */
    public static final class Names {
        private final List<String> names;

        Names(List<String> names) {
            this.names = names;
        }

        public Iterator<String> iterate() {
            return names.iterator();
        }
    }
}
