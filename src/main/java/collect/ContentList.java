/*
 * Wraps an array in a read-only List. Only get and size are overridden, so AbstractList's add, set
 * and remove throw UnsupportedOperationException. copyOf takes the list's elements through
 * toArray, so later changes to that list do not show here.
 */
package collect;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** An immutable list. */
public final class ContentList extends AbstractList implements ContentSource {
    /**
     * Every call to empty() returns this same instance.
     */
    private static final ContentList EMPTY = new ContentList(new Object[0]);

    private final Object[] elements;

    private ContentList(Object[] elements) {
        this.elements = elements;
    }

    public static ContentList empty() {
        return EMPTY;
    }

    public static ContentList copyOf(List elements) {
        return new ContentList(elements.toArray());
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array.
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
