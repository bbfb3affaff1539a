package app.maps;

import kotlin.collections.MapsKt;

/** The Kotlin standard library's initial capacity for a hash map of a given size. */
public final class MapSizes {
    private MapSizes() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
