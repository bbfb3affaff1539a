package app.media.dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.media.datasource.DataSourceFactory;
import app.media.loader.LoadCallback;
import app.media.loader.LoadTask;
import app.media.manifest.DashManifest;
import app.media.source.JsonEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's DASH media source, a media engine that is not rebuilt here: it keeps the
 * state that the app's manifest callbacks read and write, runs its loads at once on the calling
 * thread, records the load events, and builds no periods.
 */
public class DashMediaSource {
    public final Object uriLock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = () -> this.refreshCount++;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(3);
    public final Loader loader = new Loader();
    public final DataSourceFactory dataSourceFactory;
    public DashManifest manifest;
    public Uri manifestUri;
    public long expiredPublishTimeUs = -9223372036854775807L;
    public long elapsedRealtimeOffsetMs = -9223372036854775807L;
    public long loadStartTimestampMs;
    public long loadEndTimestampMs;
    public int staleReloadAttempts;
    public int firstPeriodId;
    public boolean loadPending;
    public IOException fatalError;
    public int refreshCount;
    public int processedManifests;
    public int ntpLoads;
    public IOException timingError;

    public DashMediaSource(DataSourceFactory dataSourceFactory, Uri manifestUri) {
        this.dataSourceFactory = dataSourceFactory;
        this.manifestUri = manifestUri;
    }

    public void processManifest(boolean scheduleRefresh) {
        processedManifests++;
    }

    public void onUtcTimingError(IOException error) {
        timingError = error;
        processManifest(true);
    }

    public void loadNtpTimeOffset() {
        ntpLoads++;
    }

    /** A timing load finished: its result is the server time in milliseconds. */
    public void onUtcTimestampResolved(long timestampMs) {
        elapsedRealtimeOffsetMs = timestampMs - loadEndTimestampMs;
        processManifest(true);
    }

    public void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs) {
        eventDispatcher.events.add("canceled " + task.type);
    }

    /** Records the load events of the source. */
    public static class EventDispatcher {
        public final List<String> events = new ArrayList<>();

        public void loadStarted(JsonEvent event, int type, int trackType, Object format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
            events.add("started " + type);
        }

        public void loadCompleted(JsonEvent event, int type) {
            events.add("completed " + type);
        }

        public void loadError(JsonEvent event, int type, IOException error, boolean wasCanceled) {
            events.add("error " + type + (wasCanceled ? " canceled" : ""));
        }
    }

    /** How often a load is retried at least. */
    public static class LoadErrorPolicy {
        public final int minimumRetryCount;

        public LoadErrorPolicy(int minimumRetryCount) {
            this.minimumRetryCount = minimumRetryCount;
        }

        public int getMinimumRetryCount(int dataType) {
            return minimumRetryCount;
        }
    }

    /** Runs a load at once and tells its callback how it ended. */
    public static class Loader {

        public long startLoading(LoadTask task, LoadCallback callback, int minRetryCount) {
            long start = System.currentTimeMillis();
            try {
                task.load();
                callback.onLoadCompleted(task, System.currentTimeMillis(), System.currentTimeMillis() - start);
            } catch (IOException e) {
                callback.onLoadError(task, System.currentTimeMillis(), System.currentTimeMillis() - start, e, 1);
            }
            return start;
        }
    }
}
