package strings;

import java.nio.charset.StandardCharsets;

/**
 * Decodes nothing, on purpose: the files hide their own strings as hex text, and this stand-in
 * hands that hex text back as it stands, so equal hidden strings still compare equal.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static byte[] toBytes(String hex) {
        return hex.getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] fromHex(String hex) {
        return toBytes(hex);
    }

    public static byte[] parse(String hex) {
        return toBytes(hex);
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
