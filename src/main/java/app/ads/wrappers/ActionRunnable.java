/*
 * Defers one of two static calls until run. Mode 0 passes receiver, gate and callback to c2_2.a as
 * a_2, Map and c2_2. Any other mode passes them to n_2.a as Application, String and n_2.
 */
package app.ads.wrappers;

import android.app.Application;

import com.adivery.sdk.c2_2;
import com.adivery.sdk.n_2;

import java.util.Map;

/** Lambda around c2_2.a / n_2.a. */
public final class ActionRunnable implements Runnable {
    public final Object callback;
    public final Object gate;
    public final Object receiver;
    /**
     * Only 0 is tested, so 1, 5 or -1 all take the n_2 branch. The casts happen only when run
     * executes, so a type that doesn't match mode throws ClassCastException then.
     */
    public final int mode;

    public ActionRunnable(Object receiver, Object gate, Object callback, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.gate = gate;
        this.callback = callback;
    }

    @Override public void run() {
        switch (mode) {
            case 0: loadAds(); break;
            default: n_2.a((Application) receiver, (String) gate, (n_2) callback); break;
        }
    }

    private void loadAds() {
        c2_2.a((com.mbridge.msdk.system.a_2) receiver, (Map) gate, (c2_2) callback);
    }
}
