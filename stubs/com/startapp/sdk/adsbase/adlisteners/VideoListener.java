package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for the StartApp ad SDK, which can't be had here: its video listener. */
public interface VideoListener {
    void onVideoCompleted();
}
