/*
 * Tests IntArrayView, a List of Integers over an int array from a start index up to, but not
 * including, an end index, and checks that IntArrayWrapper compares arrays by content.
 */
package util.ints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IntArrayViewTest {

    @Test
    public void viewSeesOnlyItsRangeOfTheArray() {
        // Indices 1 up to 4 of {7,5,6,5,7} give the view [5,6,5]; the 7s at either end fall
        // outside it.
        IntArrayView view = new IntArrayView(1, 4, new int[] {7, 5, 6, 5, 7});
        assertEquals(Arrays.asList(5, 6, 5), view);
        // Indexes count from the view's start: the 5s sit at 0 and 2, not at 1 and 3 of the array.
        assertEquals(0, view.indexOf(5));
        assertEquals(2, view.lastIndexOf(5));
        assertEquals(-1, view.indexOf(7));
        assertFalse(view.contains(7));
        assertEquals(Arrays.asList(6), view.subList(1, 2));
        // An empty range at the view's end is allowed and gives an empty list.
        assertEquals(Collections.emptyList(), view.subList(2, 2));
        assertEquals("[5, 6, 5]", view.toString());
    }

    @Test
    public void indexesOutsideTheViewAreRefused() {
        // The view holds {2,3} and has size 2, so index 2 is already outside it.
        IntArrayView view = new IntArrayView(1, 3, new int[] {1, 2, 3, 4});
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(-1));
        // An end past the view size throws IndexOutOfBoundsException, while a start after the end
        // throws IllegalArgumentException.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(0, 3));
        assertThrows(IllegalArgumentException.class, () -> view.subList(2, 1));
    }

    @Test
    public void wrappersCompareByValue() {
        assertTrue(new IntArrayWrapper(new int[] {1, 2}).equals(new IntArrayWrapper(new int[] {1, 2})));
        assertNotEquals(new IntArrayWrapper(new int[] {1, 2}), new IntArrayWrapper(new int[] {1, 3}));
        // Arrays of different lengths are unequal even when one is a prefix of the other.
        assertNotEquals(new IntArrayWrapper(new int[] {1}), new IntArrayWrapper(new int[] {1, 2}));
    }
}
