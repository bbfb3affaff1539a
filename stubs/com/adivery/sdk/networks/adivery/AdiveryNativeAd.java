package com.adivery.sdk.networks.adivery;

/** Stand-in for the Adivery ad SDK, which can't be had here: a native ad that is never loaded. */
public class AdiveryNativeAd {
}
