package app.ads.wrappers;

import com.adivery.sdk.q2_2;

import sun.misc.Unsafe;

/** Replaces the slot at offset of a q2_2 with next if it still holds expected. */
public abstract class SlotReplacer {
    /**
     * Retries the CAS while expected is still present. A changed slot returns false and leaves it
     * untouched.
     */
    public static boolean replaceIfSame(Unsafe u, q2_2 host, long offset, Object expected, q2_2.h_2 next) {
        while (!u.compareAndSwapObject(host, offset, expected, next)) {
            if (u.getObject(host, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
