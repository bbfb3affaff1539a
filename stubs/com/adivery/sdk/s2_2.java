package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a slot value. */
public class s2_2 {
}
