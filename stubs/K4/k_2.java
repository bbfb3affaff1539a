package K4;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the Kotlin runtime's string helpers under their shrunk name: hands on to kotlin-stdlib. */
public final class k_2 {

    private k_2() {
    }

    /** Whether text contains other, case-sensitively. */
    public static boolean T(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    /** Splits text at the delimiters, with no limit; mask marks the defaulted arguments. */
    public static List c0(String text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
