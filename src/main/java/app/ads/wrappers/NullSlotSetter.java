package app.ads.wrappers;

import com.adivery.sdk.q2_2;

import sun.misc.Unsafe;

/** Sets the slot at offset of a q2_2 to next if it is still null. */
public abstract class NullSlotSetter {
    /**
     * Installs next only into an empty slot. Returns false as soon as any non-null value is
     * observed.
     */
    public static boolean setIfNull(Unsafe u, q2_2 host, long offset, Object next) {
        while (!u.compareAndSwapObject(host, offset, null, next)) {
            if (u.getObject(host, offset) != null) {
                return false;
            }
        }
        return true;
    }
}
