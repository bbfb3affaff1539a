package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class p0_2 {
    public static Object[] last;

    public static void a(p0_2 p0) {
        last = new Object[] {"a", p0};
    }

    public static void b(p0_2 p0) {
        last = new Object[] {"b", p0};
    }

    public static void a(p0_2 p0, String p1) {
        last = new Object[] {"a", p0, p1};
    }

    public static void b(p0_2 p0, String p1) {
        last = new Object[] {"b", p0, p1};
    }

}
