/*
 * Passes moves and indices to the wrapped iterator and refuses remove, set and add.
 */
package B2;

import java.util.ListIterator;

/** Stand-in for Guava's unmodifiable list iterator under its shrunk name. */
public class G_2 implements ListIterator {
    private final ListIterator inner;

    G_2(ListIterator inner) {
        this.inner = inner;
    }

    public boolean hasNext() {
        return inner.hasNext();
    }

    public Object next() {
        return inner.next();
    }

    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    public Object previous() {
        return inner.previous();
    }

    public int nextIndex() {
        return inner.nextIndex();
    }

    public int previousIndex() {
        return inner.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
