package Z;

import android.content.Context;
import android.media.metrics.PlaybackSession;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the playback metrics listener's state; it sends no metrics. */
public class i_2 {
    public Context a;
    public f_2 b = new f_2();
    public PlaybackSession c;
    public long d;
    public Object j;
    public int k;
    public int l;
    public int m;
    public R.G_2 n;
    public A2.j_2 o;
    public A2.j_2 p;
    public A2.j_2 q;
    public R.o_2 r;
    public R.o_2 s;
    public R.o_2 t;
    public boolean u;
    public int v;
    public boolean w;
    public int z;
    public boolean A;
    public final List<Object[]> trackChanges = new ArrayList<>();

    /** Records a change of the track of a type. */
    public void e(int trackType, long elapsedRealtimeMs, R.o_2 format, int reason) {
        trackChanges.add(new Object[] {trackType, elapsedRealtimeMs, format, reason});
    }

    /** Whether a pending format change belongs to the current session. */
    public boolean a(A2.j_2 update) {
        return update != null && update.c != null && update.c.equals(b.f);
    }

    public void c(R.Q_2 timeline, o0.A_2 periodId) {
    }

    public void d(a_2 eventTime, String sessionId) {
    }
}
