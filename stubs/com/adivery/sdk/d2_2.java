package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a plain instance. */
public class d2_2 {
    public static d2_2 l() {
        return new d2_2();
    }
}
