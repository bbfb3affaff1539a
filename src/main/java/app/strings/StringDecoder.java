package app.strings;

import java.io.Closeable;
import java.io.IOException;

/**
 * Decodes nothing, on purpose: hidden strings come back as their own hex text (see
 * strings.StringDecoder). Also closes a stream that failed while open.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static byte[] fromHex(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static byte[] unscramble(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static byte[] parse(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static String decode(byte[] bytes) {
        return strings.StringDecoder.decode(bytes);
    }

    /** Closes the stream; a failure to close is kept as suppressed by the original failure. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            cause.addSuppressed(e);
        }
    }
}
