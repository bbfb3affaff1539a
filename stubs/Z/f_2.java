package Z;

import java.util.HashMap;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the playback sessions by id, and the current one. */
public class f_2 {
    public final HashMap c = new HashMap();
    public i_2 d;
    public R.Q_2 e;
    public String f;

    /** Ends the current session. */
    public synchronized void a(e_2 session) {
        if (session.a.equals(f)) {
            f = null;
        }
    }

    public synchronized void d(a_2 eventTime) {
    }

    public synchronized void e(a_2 eventTime) {
    }

    /** The id of the session for a period, made on first use. */
    public synchronized String c(R.Q_2 timeline, o0.A_2 periodId) {
        String id = String.valueOf(System.identityHashCode(periodId));
        if (!c.containsKey(id)) {
            c.put(id, new e_2(id));
        }
        return id;
    }
}
