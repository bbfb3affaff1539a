package com.adivery.sdk;

import android.view.View;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class n1_2 {
    public static Object[] last;

    public static void a(n1_2 p0, View p1) {
        last = new Object[] {"a", p0, p1};
    }

}
