/*
 * Static guard helpers that throw NullPointerException, IllegalArgumentException or
 * IllegalStateException when a condition fails, and otherwise return the checked value so a call
 * can sit inside an assignment; logError passes straight to Android's error log.
 */
package util;

import android.util.Log;

public final class Assertions {

    private Assertions() {
    }

    /**
     * Differs from checkNotNull only in attaching the message.
     */
    public static <T> T check(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
