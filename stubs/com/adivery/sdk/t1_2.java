package com.adivery.sdk;

import android.view.View;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class t1_2 {
    public static Object[] last;

    public static boolean a(View p0) {
        last = new Object[] {"a", p0};
        return false;
    }

}
