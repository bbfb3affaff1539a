package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class d1_2 {

    public static class b {
        public static Object[] last;

        public static void b(a p0, Object p1) {
            last = new Object[] {"b", p0, p1};
        }

        public static class a {
        }
    }
}
