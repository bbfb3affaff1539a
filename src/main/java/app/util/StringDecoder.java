package app.util;

import android.util.Log;

import z2.o_2;

/**
 * Decodes nothing, on purpose: a hidden string comes back as its own hex text (see
 * strings.StringDecoder). Also logs, and waits for tasks.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String hex) {
        return hex;
    }

    public static void log(String message) {
        Log.d("FirebaseMessaging", message);
    }

    public static Object await(o_2 task) throws java.util.concurrent.ExecutionException, InterruptedException {
        return app.codec.StringDecoder.await(task);
    }
}
