/*
 * Routes each view click to one of three static handlers chosen by mode, passing along the stored
 * target and the clicked view.
 */
package app.ads.wrappers;

import android.view.View;

import com.adivery.sdk.AdiveryNativeAdViewBase;
import com.adivery.sdk.n1_2;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

/** Click lambda around AdiveryNativeAdViewBase.a (view base or native ad) / n1_2.a. */
public final class ClickForwarder implements View.OnClickListener {
    public final int mode;
    /**
     * Its runtime type must match mode: AdiveryNativeAdViewBase for 0, AdiveryNativeAd for 1 and
     * n1_2 otherwise. If it doesn't, the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickForwarder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0:
                AdiveryNativeAdViewBase.a((AdiveryNativeAdViewBase) target, v);
                break;
            case 1:
                AdiveryNativeAdViewBase.a((AdiveryNativeAd) target, v);
                break;
            default:
                n1_2.a((n1_2) target, v);
                break;
        }
    }
}
