package t4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the Kotlin runtime's empty list under its shrunk name: hands on to kotlin-stdlib. */
public final class l_2 {
    public static final List a = CollectionsKt.emptyList();

    private l_2() {
    }
}
