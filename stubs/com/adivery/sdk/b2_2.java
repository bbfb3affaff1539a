package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a plain instance. */
public class b2_2 {
    public static b2_2 l() {
        return new b2_2();
    }
}
