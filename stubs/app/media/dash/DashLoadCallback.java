package app.media.dash;

import app.media.loader.DataSpec;
import app.media.loader.EmptyLoadAction;
import app.media.loader.LoadCallback;
import app.media.loader.LoadTask;
import app.media.retry.RetryAction;

import java.io.IOException;

/** Stand-in for media3's DASH timing load callback: hands the server time or the failure to the source. */
public class DashLoadCallback implements LoadCallback {
    public final DashMediaSource source;

    public DashLoadCallback(DashMediaSource source) {
        this.source = source;
    }

    @Override
    public void onLoadCompleted(DataSpec loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Unlike media3, no completed event is dispatched here; the source subtracts this end time
        // from the server time.
        source.loadEndTimestampMs = elapsedRealtimeMs;
        source.onUtcTimestampResolved((Long) ((LoadTask) loadable).result);
    }

    @Override
    public void onLoadCanceled(DataSpec loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        source.onLoadCanceled((LoadTask) loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public RetryAction onLoadError(DataSpec loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        source.onUtcTimingError(error);
        return EmptyLoadAction.noRetry;
    }
}
