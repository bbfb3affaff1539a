package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a group of the current tracks and which are selected. */
public class W_2 {
    public final S_2 b;
    public final int a;
    public final boolean[] e;

    public W_2(S_2 group, boolean[] selected) {
        this.b = group;
        this.a = group.a;
        this.e = selected;
    }
}
