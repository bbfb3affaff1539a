package runtime;

import android.util.Log;

import app.integrity.ConfigParsers;

import java.util.Arrays;

/** Null checks as Kotlin compiles them, and a stack cleaner for their exceptions. */
public final class KotlinHelper {

    private KotlinHelper() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            ConfigParsers.throwIfParameterNull(name, 0);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw recordFailure(new NullPointerException(expression + " must not be null"), KotlinHelper.class.getName());
        }
    }

    /** Drops the frames up to and including the last one of the named class. */
    public static <T extends Throwable> T recordFailure(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    public static void log(String message, String tag) {
        Log.i(tag, message);
    }
}
