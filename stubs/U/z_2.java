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

    /** The number at the end of a platform diagnostics text, such as -2 for "..._neg_2"; 0 without one. */
    public static int w(String diagnosticsInfo) {
        if (diagnosticsInfo == null) {
            return 0;
        }
        String[] parts = diagnosticsInfo.split("_");
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        try {
            int value = Integer.parseInt(parts[length - 1]);
            return "neg".equals(parts[length - 2]) ? -value : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Groups a platform DRM error code into the player's DRM error codes 6002 to 6006. */
    public static int v(int mediaDrmErrorCode) {
        if (mediaDrmErrorCode == 2 || mediaDrmErrorCode == 4) {
            return 6005;
        }
        if (mediaDrmErrorCode == 10) {
            return 6004;
        }
        if (mediaDrmErrorCode == 7) {
            return 6005;
        }
        if (mediaDrmErrorCode == 18) {
            return 6002;
        }
        return 6006;
    }

    public static int f(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static float h(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
