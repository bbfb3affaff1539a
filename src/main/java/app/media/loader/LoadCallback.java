/*
 * Callbacks a loader invokes when a load ends: completed, canceled with whether the loader was
 * released, or failed, where the returned RetryAction decides the next step.
 */
package app.media.loader;

import app.media.retry.RetryAction;

import java.io.IOException;

/** Hears how a load ended. */
public interface LoadCallback {

    void onLoadCompleted(DataSpec loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(DataSpec loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryAction onLoadError(DataSpec loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
