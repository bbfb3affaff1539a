package Y;

import R.H_2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: what the player is playing and in which state. */
public class c0_2 {
    public final h0_2 a;
    public final Id b;
    public final int e;
    public final H_2 o;
    public final Result i = new Result();
    public R.G_2 f;
    public int n;
    public boolean p;
    public long q;
    public long r;
    public long s;

    public c0_2(h0_2 timeline, Id periodId, int state, H_2 parameters, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = state;
        this.o = parameters;
        this.q = positionUs;
        this.s = positionUs;
    }

    /** A copy in the given playback state. */
    public c0_2 g(int state) {
        return new c0_2(a, b, state, o, s);
    }

    /** A copy with other playback parameters. */
    public c0_2 f(H_2 parameters) {
        return new c0_2(a, b, e, parameters, s);
    }

    /** A copy at the start of the given period. */
    public c0_2 b(Id periodId) {
        return new c0_2(a, periodId, e, o, 0L);
    }

    /** A copy that is not sleeping for offload. */
    public c0_2 a() {
        return new c0_2(a, b, e, o, s);
    }

    /** What the track selector chose: the current tracks. */
    public static class Result {
        public final R.X_2 d = new R.X_2(B2.I_2.r(new Object[0]));
    }

    /** The period being played. */
    public static class Id {
        public final Object a;

        public Id(Object uid) {
            this.a = uid;
        }
    }
}
