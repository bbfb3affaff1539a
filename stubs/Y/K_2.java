package Y;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import U.v_2;

/**
 * Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the
 * playback thread. It takes the player's messages and renders nothing; a release message ends it.
 */
public class K_2 {
    public final v_2 i;
    public final Looper k;
    public final long v = 500L;
    public boolean M;
    public int lastMessage;

    public K_2() {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        this.k = thread.getLooper();
        this.i = new v_2(new Handler(k, message -> {
            synchronized (K_2.this) {
                lastMessage = message.what;
                if (message.what == 7) {
                    k.quitSafely();
                    M = true;
                    K_2.this.notifyAll();
                }
            }
            return true;
        }));
    }

    /** Waits up to timeoutMs for the playback thread to finish its release. */
    public synchronized void n0(o_2 condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!M && System.currentTimeMillis() < end) {
            try {
                wait(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
