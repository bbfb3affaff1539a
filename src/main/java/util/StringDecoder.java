package util;

/** Decodes nothing, on purpose: hidden strings come back as their own hex text (see strings.StringDecoder). */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static byte[] parseHex(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static String decrypt(byte[] bytes) {
        return strings.StringDecoder.decode(bytes);
    }

    /** The log tag of an upload component (at most 23 characters, as Android allows). */
    public static String logTag(String name) {
        String tag = "Transport." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logError(String name, String message, Exception e) {
        android.util.Log.e(logTag(name), message, e);
    }

    public static void logDebug(String name, String format, String arg) {
        android.util.Log.d(logTag(name), String.format(format, arg));
    }
}
