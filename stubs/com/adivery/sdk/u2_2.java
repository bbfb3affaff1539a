package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a slot value. */
public class u2_2 {
}
