package U;

import android.util.Log;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: checks and logging. */
public class m_2 {

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void i(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    public static void p(String tag, String message) {
        Log.i(tag, message);
    }
}
