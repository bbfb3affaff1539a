package app.crypto.holder;

import android.content.Intent;

/** Completes the work that a wakeful intent started; nothing is held here, so nothing is released. */
public final class E_2 {

    private E_2() {
    }

    public static void b(Intent intent) {
    }
}
