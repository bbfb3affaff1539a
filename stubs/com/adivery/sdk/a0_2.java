package com.adivery.sdk;

import app.videoplayer._a;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class a0_2 {
    public static Object[] last;

    public static Object a(_a p0, Object p1) {
        last = new Object[] {"a", p0, p1};
        return null;
    }
}
