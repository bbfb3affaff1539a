package com.ironsource.mediationsdk.sdk;

/** Stand-in for the IronSource ad SDK, which can't be had here: its init listener. */
public interface InitializationListener {
    void onInitializationComplete();
}
