package app.ui;

import java.util.HashMap;

/** A map from names to int values. */
public final class IntValueMap extends HashMap<String, Object> {

    public IntValueMap(int initialCapacity) {
        super(initialCapacity);
    }
}
