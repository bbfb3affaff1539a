package B2;

/** Stand-in for Guava's immutable list under its shrunk name: a list that also shows its size as d_3. */
public class c0_2 extends I_2 {
    public final int d_3;

    c0_2(Object[] elements) {
        super(elements);
        this.d_3 = elements.length;
    }
}
