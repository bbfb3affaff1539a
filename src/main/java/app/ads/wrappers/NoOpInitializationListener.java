/*
 * Meets IronSource's initialization callback contract but does nothing when initialization
 * completes.
 */
package app.ads.wrappers;

import com.ironsource.mediationsdk.sdk.InitializationListener;

/** No-op IronSource initialization listener. */
public final class NoOpInitializationListener implements InitializationListener {
    @Override public void onInitializationComplete() {}

}
