package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: the base of ad callbacks. */
public abstract class AdiveryCallback {
}
