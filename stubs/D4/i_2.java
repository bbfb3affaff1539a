package D4;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's null checks under their shrunk name: hands on to kotlin-stdlib. */
public final class i_2 {

    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
