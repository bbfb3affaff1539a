package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a future whose slots the wrappers swap. */
public class q2_2 {
    public volatile Object slot;

    public static class a_2 {
    }

    public static class h_2 {
        public volatile Object slot;
    }
}
