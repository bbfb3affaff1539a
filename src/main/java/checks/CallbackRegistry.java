/*
 * Throws the standard list exceptions for a bad index or a bad range of the int list views.
 */
package checks;

/** Index checks for the int list views. */
public final class CallbackRegistry {

    private CallbackRegistry() {
    }

    public static void checkIndex(int index, int size) {
        // Valid indices run from 0 to size - 1, so for size 3 the index 3 fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The range is half-open, so to may equal size: (0, 3, 3) passes. A reversed range with from >
     * to fails only after the bounds check.
     */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }
}
