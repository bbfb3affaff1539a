/*
 * Holds the arguments for a banner load and passes them to one of two static entry points when
 * run. Mode 0 calls i1_2.a with position as an Activity and callback as a b0_2. Any other mode
 * calls i1_2.b.a.a with position as a BannerSize and callback as an AdiveryBannerCallback.
 */
package app.ads.wrappers;

import android.app.Activity;
import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.b0_2;
import com.adivery.sdk.g1_2;
import com.adivery.sdk.i1_2;

/** Executor lambda around (i1_2.a / i1_2.b.a.a)(host, manager, position, size, callback). */
public final class BannerLoadTask implements Runnable {
    public final Context host;
    public final i1_2 manager;
    /**
     * Typed as Object because its meaning depends on mode. Nothing checks it at construction, so a
     * mismatch shows up only as a ClassCastException in run.
     */
    public final Object position;
    public final g1_2 size;
    public final AdiveryCallback callback;
    public final int mode;

    public BannerLoadTask(Context host, i1_2 manager, Object position, g1_2 size, AdiveryCallback callback, int mode) {
        this.mode = mode;
        this.host = host;
        this.manager = manager;
        this.position = position;
        this.size = size;
        this.callback = callback;
    }

    @Override public void run() {
        switch (mode) {
            case 0: i1_2.a(host, manager, (Activity) position, size, (b0_2) callback); break;
            default: i1_2.b.a.a(host, manager, (BannerSize) position, size, (AdiveryBannerCallback) callback); break;
        }
    }
}
