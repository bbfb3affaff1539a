package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Iterable helpers of the Kotlin standard library, under the names the scan uses. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Collection toCollection(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}
