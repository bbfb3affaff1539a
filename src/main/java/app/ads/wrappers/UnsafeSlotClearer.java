package app.ads.wrappers;

import com.adivery.sdk.s2_2;

import sun.misc.Unsafe;

/** Sets the slot at offset to null if it still holds the expected s2_2. */
public abstract class UnsafeSlotClearer {
    /**
     * A failed CAS is retried while the slot is still expected. Any other value ends the loop with
     * false, and nothing is written.
     */
    public static boolean clearIfSame(Unsafe u, Object host, long offset, s2_2 expected) {
        while (!u.compareAndSwapObject(host, offset, expected, null)) {
            if (u.getObject(host, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
