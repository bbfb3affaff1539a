package Z2;

/** Stand-in for a Firebase piece, which can't be had here: a component and its factory. */
public class b_2 {
    public final e_2 f;

    public b_2(e_2 factory) {
        this.f = factory;
    }
}
