package app.audio;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for a media3 audio piece, a media engine that is not rebuilt here: the executor that
 * releases audio tracks, shared while releases are pending.
 */
public class SharedExecutor {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
