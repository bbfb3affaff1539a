package com.adivery.sdk;

import android.view.View;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class r1_2 {
    public static Object[] last;

    public static void a(r1_2 p0, View p1) {
        last = new Object[] {"a", p0, p1};
    }

    public static void b(r1_2 p0, View p1) {
        last = new Object[] {"b", p0, p1};
    }

    public static void c(r1_2 p0, View p1) {
        last = new Object[] {"c", p0, p1};
    }

}
