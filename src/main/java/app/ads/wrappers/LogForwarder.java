/*
 * Receives IronSource log events and discards them. The tag, message and level are all ignored.
 */
package app.ads.wrappers;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

/** No-op IronSource log listener. */
public final class LogForwarder implements LogListener {
    @Override public void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel) {}

}
