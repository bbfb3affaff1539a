package d0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: where a media source's events come from. */
public class e_2 {
    public final int a;
    public final o0.A_2 b;

    public e_2(int windowIndex, o0.A_2 periodId) {
        this.a = windowIndex;
        this.b = periodId;
    }
}
