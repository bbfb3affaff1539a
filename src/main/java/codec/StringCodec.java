package codec;

/** Decodes nothing, on purpose: hidden strings come back as their own hex text. */
public final class StringCodec {

    private StringCodec() {
    }

    public static byte[] fromHex(String hex) {
        return StringDecoder.parseHex(hex);
    }

    public static String decode(byte[] bytes) {
        return StringDecoder.decode(bytes);
    }
}
