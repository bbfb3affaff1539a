/*
 * Captures an m0_2 and a placement string and, when run, passes both to m0_2.a for mode 0 or to
 * m0_2.b for any other mode.
 */
package app.ads.wrappers;

import com.adivery.sdk.m0_2;

/** Executor lambda around (m0_2.a / m0_2.b)(m0_2, String). */
public final class StringCallbackRunnable implements Runnable {
    public final int mode;
    public final m0_2 target;
    /**
     * Passed on unchanged; this class does no null or empty check on it.
     */
    public final String placement;

    public StringCallbackRunnable(m0_2 target, String placement, int mode) {
        this.mode = mode;
        this.target = target;
        this.placement = placement;
    }

    @Override public void run() {
        switch (mode) {
            case 0: m0_2.a(target, placement); break;
            default: m0_2.b(target, placement); break;
        }
    }
}
