package t4;

import kotlin.collections.ArraysKt;

/** Stand-in for the Kotlin runtime's array helpers under their shrunk name: hands on to kotlin-stdlib. */
public final class e_2 {

    private e_2() {
    }

    public static Iterable Y(Object[] elements) {
        return ArraysKt.asIterable(elements);
    }
}
