/*
 * Listens for StartApp video completion and does nothing when it fires.
 */
package app.ads.wrappers;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** No-op StartApp video listener. */
public final class VideoEventListener implements VideoListener {
    @Override public void onVideoCompleted() {}

}
