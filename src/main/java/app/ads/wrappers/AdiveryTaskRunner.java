/*
 * Runs one static t0_2 operation on the stored target when executed: c for mode 0, a for mode 1
 * and b for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.t0_2;

/** Executor lambda around t0_2 methods (c, a, b). */
public final class AdiveryTaskRunner implements Runnable {
    public final int mode;
    public final t0_2 target;

    public AdiveryTaskRunner(t0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0: t0_2.c(target); break;
            case 1: t0_2.a(target); break;
            default: t0_2.b(target); break;
        }
    }
}
