package codec;

/**
 * Decodes nothing, on purpose: hidden strings come back as their own hex text (see
 * strings.StringDecoder). findIndex is a plain search in an int array.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static byte[] parseHex(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static String decode(byte[] bytes) {
        return strings.StringDecoder.decode(bytes);
    }

    /** The first index in [start, end) of values that holds value, or -1. */
    public static int findIndex(int value, int start, int end, int[] values) {
        for (int i = start; i < end; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
