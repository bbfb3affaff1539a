package Z;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: when an event happened: the timeline and the period. */
public class a_2 {
    public final R.Q_2 b;
    public final o0.A_2 d;

    public a_2(R.Q_2 timeline, o0.A_2 periodId) {
        this.b = timeline;
        this.d = periodId;
    }
}
