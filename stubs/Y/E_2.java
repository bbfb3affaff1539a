package Y;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Random;

import o0.a0_2;
import o0.z_2;

import R.H_2;

import U.l_2;
import U.v_2;

/**
 * Stand-in for media3's player, a media engine and renderer that is not rebuilt here: it keeps the
 * state that calls set (playlist, playback state, position, speed, volume, repeat mode, play when
 * ready) and renders nothing, so the position moves only by seeks.
 */
public class E_2 implements r_2 {
    public final z_2 q;
    public c0_2 b0 = new c0_2(new h0_2(new ArrayList(), null), new c0_2.Id(new Object()), 1, new H_2(1.0f), 0L);
    public int D;
    public final ArrayList o = new ArrayList();
    public a0_2 H = new a0_2(new int[0], new Random());
    public final boolean p = false;
    public final K_2 k = new K_2();
    public final l_2 l = new l_2();
    public boolean Y_3;
    public R.c S;
    public final r0.q_2 h = new r0.q_2();
    public final f_2 y = new f_2();
    public final NoisyReceiver x = new NoisyReceiver();
    public final Object z = new Object();
    public final Object A = new Object();
    public final v_2 i = new v_2(new Handler(Looper.getMainLooper()));
    public final s0.d_2 t = new s0.h_2();
    public final Z.d_2 r = new Z.d_2(i);
    public Surface N;
    public int C;
    public float T_3 = 1.0f;
    public boolean playWhenReady;
    public long positionMs;

    public E_2(p_2 builder) {
        this.q = (z_2) ((o_2) builder.d).target;
    }

    public void H() {
    }

    public long q(c0_2 info) {
        return info.s;
    }

    public long n() {
        return positionMs;
    }

    public void D() {
    }

    public c0_2 v(c0_2 info, h0_2 timeline, Object periodPositionUs) {
        long position = periodPositionUs instanceof Long ? (Long) periodPositionUs : 0L;
        return new c0_2(timeline, new c0_2.Id(timeline.p() ? info.b.a : o.get(0)), info.e, info.o, position);
    }

    public Object w(h0_2 timeline, int windowIndex, long positionMs) {
        return windowIndex == -1 ? null : Long.valueOf(U.z_2.L(positionMs == -9223372036854775807L ? 0L : positionMs));
    }

    public void F(c0_2 info, int reason, boolean discontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransition) {
        this.b0 = info;
    }

    public long o(c0_2 info) {
        return info.q;
    }

    public void y() {
    }

    public boolean s() {
        return playWhenReady;
    }

    /** Plays when wanted and when audio focus was not refused (-1). */
    public void E(int focusResult, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && focusResult != -1;
    }

    public void A(int rendererType, int messageType, Object payload) {
    }

    public void z() {
    }

    public void play() {
        E(y.d(b0.e, true), 1, true);
    }

    public void pause() {
        E(y.d(b0.e, false), 1, false);
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public long getBufferedPosition() {
        return positionMs;
    }

    /** Hears that audio is becoming noisy; nothing is played here to pause. */
    public static class NoisyReceiver {

        public void d() {
        }
    }
}
