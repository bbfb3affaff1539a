package B2;

import java.util.ArrayList;

/** Stand-in for Guava's immutable list builder under its shrunk name. */
public class F_2 {
    private final ArrayList<Object> elements = new ArrayList<>();

    public F_2 a(Object element) {
        elements.add(element);
        return this;
    }

    public c0_2 g() {
        return new c0_2(elements.toArray());
    }
}
