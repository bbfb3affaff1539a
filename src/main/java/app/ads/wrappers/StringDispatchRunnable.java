/*
 * Captures an n0_2 and a placement string and, when run, passes both to n0_2.b for mode 0 or to
 * n0_2.a for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.n0_2;

/** Executor lambda around (n0_2.b / n0_2.a)(n0_2, String). */
public final class StringDispatchRunnable implements Runnable {
    public final int mode;
    public final n0_2 target;
    /**
     * Passed on unchanged; this class does no null or empty check on it.
     */
    public final String placement;

    public StringDispatchRunnable(n0_2 target, String placement, int mode) {
        this.mode = mode;
        this.target = target;
        this.placement = placement;
    }

    @Override public void run() {
        switch (mode) {
            case 0: n0_2.b(target, placement); break;
            default: n0_2.a(target, placement); break;
        }
    }
}
