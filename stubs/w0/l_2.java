package w0;

import java.io.EOFException;
import java.io.UncheckedIOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an input over bytes in memory, read ahead by peeking. */
public class l_2 implements p_2 {
    private final byte[] data;
    private int peekPosition;

    public l_2(byte[] data) {
        this.data = data;
    }

    /** Moves the peek position on; past the end is refused unless allowed. */
    public boolean a(int length, boolean allowEndOfInput) {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        peekPosition += length;
        return true;
    }

    /** Copies the next bytes from the peek position; past the end is refused unless allowed. */
    public boolean p(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int start = peekPosition;
        if (!a(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, start, target, offset, length);
        return true;
    }
}
