package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class z_2 {
    public static Object[] last;

    public static void a(tasks.TaskHolder p0, Runnable p1) {
        last = new Object[] {"a", p0, p1};
    }

}
