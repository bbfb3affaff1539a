package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a plain instance. */
public class e2_2 {
    public static e2_2 l() {
        return new e2_2();
    }
}
