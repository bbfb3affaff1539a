package Y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a supplier for the builder or the release wait. */
public class o_2 {
    public final Object target;
    public final int role;

    public o_2(Object target, int role) {
        this.target = target;
        this.role = role;
    }
}
