/*
 * Presents a slice of an int array as a fixed-size List of Integer that reads and writes through
 * to the array, so changes made on either side show on both. Index checks go through
 * CallbackRegistry and forward searches go through StringDecoder.findIndex. subList returns
 * another view over the same array.
 */
package util.ints;

import codec.StringDecoder;

import checks.CallbackRegistry;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Fixed-size list view over the range {@code [start, end)} of an {@code int} array.
 */
public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

    /**
     * Half-open bounds into values; size is end - start.
     */
    public final int start, end;
    public final int[] values;

    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object e) {
        if (e instanceof Integer && StringDecoder.findIndex((Integer) e, start, end, values) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares element by element only against other views, each offset by its own start;
        // other lists fall back to AbstractList equality.
        if (o instanceof IntArrayView) {
            int size = size();
            IntArrayView that = (IntArrayView) o;
            if (that.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (values[i + start] != that.values[i + that.start]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(o);
    }

    @Override
    public final Object get(int i) {
        CallbackRegistry.checkIndex(i, size());
        return values[i + start];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Same 31-multiplier formula as List.hashCode over boxed Integers, so a view and an equal
        // list hash alike.
        for (int i = start; i < end; i++) {
            hash = (hash * 31) + values[i];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object e) {
        if (e instanceof Integer) {
            int i = StringDecoder.findIndex((Integer) e, start, end, values);
            if (i >= 0) {
                // Converts the array index back to a view index; for example, start 4 and a match
                // at 6 gives 2.
                return i - start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object e) {
        if (e instanceof Integer) {
            int i = end - 1;
            int v = ((Integer) e).intValue();

            // Scans backwards from end - 1 toward start.
            while (i >= start && values[i] != v) {
                i--;
            }
            if (i >= 0) {
                return i - start;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object e) {
        Integer v = (Integer) e;
        CallbackRegistry.checkIndex(i, size());
        // Writes through to the shared array and returns the previous value, boxed.
        int old = values[start + i];
        values[start + i] = v;
        return old;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int from, int to) {
        CallbackRegistry.checkRange(from, to, size());
        // An empty range yields the shared empty list instead of a zero-length view.
        if (from == to) {
            return Collections.emptyList();
        }
        return new IntArrayView(start + from, start + to, values);
    }

    @Override
    public final String toString() {
        // Sizes the buffer at about five characters per element.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[').append(values[start]);
        for (int i = start + 1; i < end; i++) {
            sb.append(", ").append(values[i]);
        }
        return sb.append(']').toString();
    }
}
