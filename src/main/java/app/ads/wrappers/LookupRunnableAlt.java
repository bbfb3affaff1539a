/*
 * Captures a q0_2 and a placement string and, when run, passes both to q0_2.a for mode 0 or to
 * q0_2.b for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.q0_2;

/** Executor lambda around (q0_2.a / q0_2.b)(q0_2, String). */
public final class LookupRunnableAlt implements Runnable {
    public final int mode;
    public final q0_2 target;
    /**
     * Passed on unchanged; this class does no null or empty check on it.
     */
    public final String placement;

    public LookupRunnableAlt(q0_2 target, String placement, int mode) {
        this.mode = mode;
        this.target = target;
        this.placement = placement;
    }

    @Override public void run() {
        switch (mode) {
            case 0: q0_2.a(target, placement); break;
            default: q0_2.b(target, placement); break;
        }
    }
}
