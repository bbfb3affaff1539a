package t4;

import kotlin.collections.ArraysKt;

/** Stand-in for the Kotlin runtime's array helpers under their shrunk name: hands on to kotlin-stdlib. */
public final class c {

    private c() {
    }

    public static boolean M0(Object[] elements, Object element) {
        return ArraysKt.contains(elements, element);
    }
}
