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
}
