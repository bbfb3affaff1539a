package util;

import java.util.Locale;

public final class ProfileParser {
    /** The device's API level. */
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;

    private ProfileParser() {
    }

    /** Refuses a negative count. */
    public static int validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("cannot be negative but was: " + value);
        }
        return value;
    }

    /** Formats in the US locale, so numbers read the same on every device. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
