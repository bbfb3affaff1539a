/*
 * Runs one static m0_2 operation on the stored target: a for mode 0, b for mode 1 and c for every
 * other value, negatives included.
 */
package app.ads.wrappers;

import com.adivery.sdk.m0_2;

/** Executor lambda around (m0_2.a / m0_2.b / m0_2.c)(m0_2). */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final m0_2 target;

    public DispatchRunnable(m0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0: m0_2.a(target); break;
            case 1: m0_2.b(target); break;
            default: m0_2.c(target); break;
        }
    }
}
