package app.ads.wrappers;

import com.adivery.sdk.u2_2;

import sun.misc.Unsafe;

/** Sets the slot at offset to null if it still holds the expected u2_2. */
public abstract class UnsafeNullSlotClearer {
    /**
     * Loops only while the CAS fails and the slot still holds expected. Returns false once another
     * value is seen, true after clearing.
     */
    public static boolean clearIfSame(Unsafe u, Object host, long offset, u2_2 expected) {
        while (!u.compareAndSwapObject(host, offset, expected, null)) {
            if (u.getObject(host, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
