package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a plain instance. */
public class x1_2 {
    public static x1_2 l() {
        return new x1_2();
    }
}
