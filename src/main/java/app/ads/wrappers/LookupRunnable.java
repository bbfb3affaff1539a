/*
 * Captures a p0_2 and a placement string and, when run, passes both to p0_2.a for mode 0 or to
 * p0_2.b for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.p0_2;

/** Executor lambda around (p0_2.a / p0_2.b)(p0_2, String). */
public final class LookupRunnable implements Runnable {
    public final p0_2 target;
    /**
     * Passed on unchanged; this class does no null or empty check on it.
     */
    public final String placement;
    public final int mode;

    public LookupRunnable(p0_2 target, String placement, int mode) {
        this.mode = mode;
        this.target = target;
        this.placement = placement;
    }

    @Override public void run() {
        switch (mode) {
            case 0: p0_2.a(target, placement); break;
            default: p0_2.b(target, placement); break;
        }
    }
}
