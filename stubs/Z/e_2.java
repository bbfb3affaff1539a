package Z;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a playback session. */
public class e_2 {
    public final String a;
    public boolean e;
    public boolean f;

    public e_2(String sessionId) {
        this.a = sessionId;
    }

    /** Whether the session still belongs to the new timeline. */
    public boolean b(R.Q_2 oldTimeline, R.Q_2 newTimeline) {
        return true;
    }

    /** Whether the session is over at the event time. */
    public boolean a(a_2 eventTime) {
        return false;
    }
}
