package B2;

import java.util.AbstractList;
import java.util.Arrays;

/** Stand-in for Guava's immutable list under its shrunk name, which can't be had under it: a fixed copy of its elements. */
public class I_2 extends AbstractList {
    final Object[] elements;

    I_2(Object[] elements) {
        this.elements = elements;
    }

    public static c0_2 v(Object element) {
        return new c0_2(new Object[] {element});
    }

    public static F_2 o() {
        return new F_2();
    }

    public static I_2 r(Object[] elements) {
        return new I_2(Arrays.copyOf(elements, elements.length, Object[].class));
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public G_2 listIterator(int index) {
        return new G_2(super.listIterator(index));
    }

    @Override
    public int size() {
        return elements.length;
    }
}
