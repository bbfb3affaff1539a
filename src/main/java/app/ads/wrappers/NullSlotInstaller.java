package app.ads.wrappers;

import com.adivery.sdk.q2_2;

import sun.misc.Unsafe;

/** Sets the a_2 slot at offset of a q2_2 to next if it is still null. */
public abstract class NullSlotInstaller {
    /**
     * Sets next only when the slot reads null. A non-null reading ends the loop with false.
     */
    public static boolean setIfNull(Unsafe u, q2_2 host, long offset, q2_2.a_2 next) {
        while (!u.compareAndSwapObject(host, offset, null, next)) {
            if (u.getObject(host, offset) != null) {
                return false;
            }
        }
        return true;
    }
}
