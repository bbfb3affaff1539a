package keys;

import receivers.FormatInfo;

/** Format helpers: the alternative MIME type a format can be decoded as. */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String derive(FormatInfo format) {
        return format.alternativeMimeType;
    }
}
