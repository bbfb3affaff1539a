package encoding;

/** Sizes of encoded values. */
public final class Sizes {

    private Sizes() {
    }

    /** The number of bytes that the value takes as an unsigned varint. */
    public static int computeSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
