package app.util;

/** Decodes nothing, on purpose: a hidden string comes back as its own hex text (see strings.StringDecoder). */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String hex) {
        return hex;
    }
}
