package r3;

/** Stand-in for a Firebase piece, which can't be had here: the token requests in flight, by key. */
public class j_2 {
    public final p.e_2 b = new p.e_2();
}
