package logging;

import android.util.Log;

/** Logs the native library lookups. */
public class AppLogger {

    public static void debug(String format, Object[] args) {
        Log.d("AppLogger", String.format(format, args));
    }
}
