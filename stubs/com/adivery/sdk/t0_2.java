package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class t0_2 {
    public static Object[] last;

    public static Object a(t0_2 p0, Throwable p1) {
        last = new Object[] {"a", p0, p1};
        return null;
    }

    public static Object b(t0_2 p0, Throwable p1) {
        last = new Object[] {"b", p0, p1};
        return null;
    }

    public static void a(t0_2 p0) {
        last = new Object[] {"a", p0};
    }

    public static void b(t0_2 p0) {
        last = new Object[] {"b", p0};
    }

    public static void c(t0_2 p0) {
        last = new Object[] {"c", p0};
    }


    public static void a(a p0, Object p1) {
        last = new Object[] {"a", p0, p1};
    }

    public static class a {
    }
}
