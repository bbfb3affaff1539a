package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a banner callback. */
public abstract class b0_2 extends AdiveryCallback {
}
