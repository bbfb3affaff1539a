package app.integrity;

import android.util.Log;

/**
 * Debug logging under hidden tags. Decodes nothing, on purpose: tags and messages stay their own
 * hex text (see strings.StringDecoder).
 */
public final class DevLog {

    private DevLog() {
    }

    /** Whether the hidden tag logs at the given level, as Log.isLoggable answers for it. */
    public static boolean isEnabled(String hexTag, String level) {
        return Log.isLoggable(hexTag, "verbose".equalsIgnoreCase(level) ? Log.VERBOSE : Log.DEBUG);
    }

    public static void log(String hexTag, String hexMessage) {
        if (Log.isLoggable(hexTag, Log.DEBUG)) {
            Log.d(hexTag, hexMessage);
        }
    }
}
