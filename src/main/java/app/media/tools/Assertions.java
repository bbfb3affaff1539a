/*
 * Static helpers that throw a message-less IllegalArgumentException on a false condition, or log a
 * warning.
 */
package app.media.tools;

import android.util.Log;

public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
