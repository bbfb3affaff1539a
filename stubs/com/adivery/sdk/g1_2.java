package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a banner size holder. */
public class g1_2 {
}
