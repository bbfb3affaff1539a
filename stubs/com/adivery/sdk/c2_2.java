package com.adivery.sdk;

import java.util.Map;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class c2_2 {
    public static Object[] last;

    public static void a(com.mbridge.msdk.system.a_2 p0, Map p1, c2_2 p2) {
        last = new Object[] {"a", p0, p1, p2};
    }

    public static c2_2 l() {
        return new c2_2();
    }
}
