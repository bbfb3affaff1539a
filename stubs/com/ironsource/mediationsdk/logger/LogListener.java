package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource ad SDK, which can't be had here: its log listener. */
public interface LogListener {
    void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel);
}
