/*
 * Captures an o0_2 and a placement string and, when run, passes both to o0_2.b for mode 0 or to
 * o0_2.a for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.o0_2;

/** Executor lambda around (o0_2.a / o0_2.b)(o0_2, String). */
public final class StringControlRunnable implements Runnable {
    public final int mode;
    public final o0_2 target;
    /**
     * Passed on unchanged; this class does no null or empty check on it.
     */
    public final String placement;

    public StringControlRunnable(o0_2 target, String placement, int mode) {
        this.mode = mode;
        this.target = target;
        this.placement = placement;
    }

    @Override public void run() {
        switch (mode) {
            case 0: o0_2.b(target, placement); break;
            default: o0_2.a(target, placement); break;
        }
    }
}
