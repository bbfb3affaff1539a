package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a banner size holder. */
public class g1_2 {

    public static class a_2 {
        public static Object[] last;

        public static Object a(AdiveryCallback p0, Throwable p1) {
            last = new Object[] {"a", p0, p1};
            return null;
        }
    }
}
