package app.text;

/** Decodes nothing, on purpose: hidden strings come back as their own hex text (see strings.StringDecoder). */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static byte[] fromHex(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static String decode(byte[] bytes) {
        return strings.StringDecoder.decode(bytes);
    }
}
