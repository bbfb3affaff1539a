/*
 * Runs q0_2.d on the stored target for mode 0 and q0_2.c for any other mode, so modes 1 and 5 both
 * reach q0_2.c.
 */
package app.ads.wrappers;

import com.adivery.sdk.q0_2;

/** Executor lambda around (q0_2.c / q0_2.d)(q0_2). */
public final class ControlRunnableB implements Runnable {
    public final int mode;
    public final q0_2 target;

    public ControlRunnableB(q0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0: q0_2.d(target); break;
            default: q0_2.c(target); break;
        }
    }
}
