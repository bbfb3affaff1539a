package U;

import android.os.Build;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: device facts and unit helpers. */
public class z_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    /** Milliseconds as microseconds; the unset time stays unset. */
    public static long L(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    public static float h(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
