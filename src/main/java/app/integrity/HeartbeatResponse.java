package app.integrity;

import android.util.Log;

/** Decodes nothing, on purpose: hidden strings stay their own hex text (see strings.StringDecoder). */
public final class HeartbeatResponse {

    private HeartbeatResponse() {
    }

    /** Nothing to prepare, as nothing is decoded. */
    public static void prepare(String... hex) {
    }

    /** Whether the hidden tag logs at the given level, as Log.isLoggable answers for it. */
    public static boolean isLoggable(String hexTag, String level) {
        return Log.isLoggable(hexTag, "verbose".equalsIgnoreCase(level) ? Log.VERBOSE : Log.DEBUG);
    }
}
