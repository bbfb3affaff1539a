/*
 * Runs p0_2.b on the stored target for mode 0 and p0_2.a for any other mode, so every nonzero mode
 * behaves the same way.
 */
package app.ads.wrappers;

import com.adivery.sdk.p0_2;

/** Executor lambda around (p0_2.a / p0_2.b)(p0_2). */
public final class ControlRunnableAlt implements Runnable {
    public final p0_2 target;
    public final int mode;

    public ControlRunnableAlt(p0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void run() {
        switch (mode) {
            case 0: p0_2.b(target); break;
            default: p0_2.a(target); break;
        }
    }
}
