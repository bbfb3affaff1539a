package com.adivery.sdk;

import android.app.Application;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class n_2 {
    public static Object[] last;

    public static void a(Application p0, String p1, n_2 p2) {
        last = new Object[] {"a", p0, p1, p2};
    }

    public static Object a(Throwable p0) {
        last = new Object[] {"a", p0};
        return null;
    }

}
