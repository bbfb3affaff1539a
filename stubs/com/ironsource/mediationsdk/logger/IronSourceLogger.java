package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource ad SDK, which can't be had here: its log tags. */
public class IronSourceLogger {
    public enum IronSourceTag {
        API
    }
}
