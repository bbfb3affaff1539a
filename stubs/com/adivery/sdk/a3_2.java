package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK, which can't be had here: a callback interface. */
public interface a3_2 {
    Object a_5(Object value);
}
