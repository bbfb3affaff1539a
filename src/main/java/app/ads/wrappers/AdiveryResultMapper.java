/*
 * Maps a Throwable to a result by passing it with the stored t0_2 to t0_2.a when mode is 0, or to
 * t0_2.b otherwise.
 */
package app.ads.wrappers;

import com.adivery.sdk.a3_2;
import com.adivery.sdk.t0_2;

/** Error callback lambda around t0_2.a / t0_2.b(t0_2, Throwable). */
public final class AdiveryResultMapper implements a3_2 {
    public final int mode;
    public final t0_2 target;

    public AdiveryResultMapper(t0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public Object a_5(Object arg) {
        // A non-Throwable argument fails here with ClassCastException before either call.
        Throwable t = (Throwable) arg;
        switch (mode) {
            case 0:
                return t0_2.a(target, t);
            default:
                return t0_2.b(target, t);
        }
    }
}
