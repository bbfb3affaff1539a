package app.crypto.holder;

import android.content.Intent;

/** Completes the work that a wakeful intent started; nothing is held here, so nothing is released. */
public final class WakeLockHolder {

    private WakeLockHolder() {
    }

    public static void completeWakefulIntent(Intent intent) {
    }
}
