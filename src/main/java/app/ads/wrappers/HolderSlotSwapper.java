package app.ads.wrappers;

import com.adivery.sdk.q2_2;

import sun.misc.Unsafe;

/** Swaps the slot at offset of a q2_2.h_2 to next if it still holds expected. */
public abstract class HolderSlotSwapper {
    /**
     * Same CAS retry rule, but the host is an h_2 node rather than a q2_2.
     */
    public static boolean swapIfSame(Unsafe u, q2_2.h_2 host, long offset, q2_2.h_2 expected, q2_2.h_2 next) {
        while (!u.compareAndSwapObject(host, offset, expected, next)) {
            if (u.getObject(host, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
