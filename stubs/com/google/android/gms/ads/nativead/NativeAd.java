package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK, which can't be had here: a native ad that is never loaded. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
