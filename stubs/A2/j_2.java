package A2;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a format change waiting to be reported. */
public class j_2 {
    public final Object b;
    public final int a;
    public final String c;

    public j_2(Object format, int reason, String sessionId) {
        this.b = format;
        this.a = reason;
        this.c = sessionId;
    }
}
