package text;

/**
 * Decodes nothing, on purpose: a hidden string is matched as its own hex text, the form in which
 * the sender's decoder hands it out.
 */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    /** Nothing to prepare, as nothing is decoded. */
    public static void preload(String... hex) {
    }

    public static boolean matches(String hex, String value) {
        return hex.equals(value);
    }
}
