/*
 * Stores one Boolean per check type, synchronized so threads can set and read it.
 */
package results;

import app.integrity.CheckType;

import java.util.EnumMap;
import java.util.Map;

/** A check's recorded outcomes by entry. */
public final class ResultTable {
    private final Map<CheckType, Boolean> entries = new EnumMap<>(CheckType.class);

    public synchronized void set(CheckType type, boolean value) {
        entries.put(type, value);
    }

    /**
     * Returns null for a type never set.
     */
    public synchronized Boolean get(CheckType type) {
        return entries.get(type);
    }
}
