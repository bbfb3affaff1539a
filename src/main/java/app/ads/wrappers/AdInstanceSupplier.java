/*
 * Serves two roles. get returns the l() result of one of five classes chosen by mode. a_5 ignores
 * mode, casts its argument to Throwable and returns n_2.a of it.
 */
package app.ads.wrappers;

import com.adivery.sdk.a3_2;
import com.adivery.sdk.b2_2;
import com.adivery.sdk.c2_2;
import com.adivery.sdk.c3;
import com.adivery.sdk.d2_2;
import com.adivery.sdk.e2_2;
import com.adivery.sdk.n_2;
import com.adivery.sdk.x1_2;

/** Supplies b2_2/c2_2/d2_2/e2_2/x1_2.l() by mode; maps errors through n_2.a. */
public final class AdInstanceSupplier implements c3, a3_2 {
    public final int mode;

    public AdInstanceSupplier(int mode) {
        this.mode = mode;
    }

    @Override public Object get() {
        // Modes 0 to 3 map to b2_2, c2_2, d2_2 and e2_2 in order. Any other value, such as 4 or
        // -1, yields x1_2.l().
        switch (mode) {
            case 0: return b2_2.l();
            case 1: return c2_2.l();
            case 2: return d2_2.l();
            case 3: return e2_2.l();
            default: return x1_2.l();
        }
    }

    @Override public Object a_5(Object arg) {
        Throwable error = (Throwable) arg;
        return n_2.a(error);
    }
}
