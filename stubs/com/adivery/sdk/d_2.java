package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class d_2 {

    public static class b_2 {
    }
}
