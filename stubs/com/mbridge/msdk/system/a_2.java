package com.mbridge.msdk.system;

/** Stand-in for the Mintegral ad SDK, which can't be had here: a plain SDK object. */
public class a_2 {
}
