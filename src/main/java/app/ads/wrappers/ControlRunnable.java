/*
 * Runs one static o0_2 operation on the stored target: e for mode 0, d for mode 1 and c for any
 * other value, so modes 2 and 9 act alike.
 */
package app.ads.wrappers;

import com.adivery.sdk.o0_2;

/** Executor lambda around (o0_2.c / o0_2.d / o0_2.e)(o0_2). */
public final class ControlRunnable implements Runnable {
    public final int mode;
    public final o0_2 target;

    public ControlRunnable(o0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0: o0_2.e(target); break;
            case 1: o0_2.d(target); break;
            default: o0_2.c(target); break;
        }
    }
}
