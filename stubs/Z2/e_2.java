package Z2;

/** Stand-in for a Firebase piece, which can't be had here: a component's factory. */
public interface e_2 {

    Object a(N2.o_2 container);
}
