package com.adivery.sdk;

import android.view.View;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class AdiveryNativeAdViewBase {
    public static Object[] last;

    public static void a(AdiveryNativeAdViewBase p0, View p1) {
        last = new Object[] {"a", p0, p1};
    }

    public static void a(AdiveryNativeAd p0, View p1) {
        last = new Object[] {"a", p0, p1};
    }

}
