package app.collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of the Kotlin standard library, under the names the scan uses. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static String joinToString(byte[] array, String separator, Function1 transform) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform.invoke(array[i]));
        }
        return builder.toString();
    }
}
