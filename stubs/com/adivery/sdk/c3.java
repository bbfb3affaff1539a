package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a supplier interface. */
public interface c3 {
    Object get();
}
