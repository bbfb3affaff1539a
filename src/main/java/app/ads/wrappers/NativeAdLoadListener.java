package app.ads.wrappers;

import com.google.android.gms.ads.nativead.NativeAd;

/** No-op native ad load listener. */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Ignores every loaded native ad, so no reference is kept.
     */
    @Override public void onNativeAdLoaded(NativeAd nativeAd) {}

}
