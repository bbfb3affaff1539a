package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class j0_2 {
    public static Object[] last;

    public static Object a(j0_2 p0) {
        last = new Object[] {"a", p0};
        return null;
    }
}
