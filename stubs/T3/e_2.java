package T3;

/** Stand-in for a Play services piece, which can't be had here: receives a computed value. */
public interface e_2 {

    void accept(Object value);
}
