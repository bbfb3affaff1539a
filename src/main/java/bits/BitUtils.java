package bits;

public final class BitUtils {

    private BitUtils() {
    }

    /** The smallest power of two at or above the value, and at least 1. */
    public static int sizeFor(int value) {
        return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1;
    }
}
