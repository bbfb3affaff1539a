package app.ads.wrappers;

import com.adivery.sdk.q2_2;

import sun.misc.Unsafe;

/** Swaps the h_2 slot at offset of a q2_2 to next if it still holds expected. */
public abstract class SlotSwapper {
    /**
     * Returns true only after the slot changes from expected to next. Any other observed value
     * gives false.
     */
    public static boolean swapIfSame(Unsafe u, q2_2 host, long offset, q2_2.h_2 expected, q2_2.h_2 next) {
        while (!u.compareAndSwapObject(host, offset, expected, next)) {
            if (u.getObject(host, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
