package app.media.source;

import app.media.datasource.DataSpecHolder;

import java.util.concurrent.atomic.AtomicLong;

/** What is known of one load when it is reported: its id, what it read and its times. */
public final class JsonEvent {
    /** The source of load ids. */
    public static final AtomicLong idCounter = new AtomicLong();

    public final long taskId;
    public final DataSpecHolder dataSpec;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;

    public JsonEvent(long taskId, DataSpecHolder dataSpec, long elapsedRealtimeMs) {
        this.taskId = taskId;
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = 0;
    }

    public JsonEvent(long loadDurationMs) {
        this.taskId = idCounter.incrementAndGet();
        this.dataSpec = null;
        this.elapsedRealtimeMs = 0;
        this.loadDurationMs = loadDurationMs;
    }
}
