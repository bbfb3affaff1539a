package app.scheduling;

import java.util.Map;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.sync.EventSink;

import uploads.DatabaseTask;

/** Schedules events: each goes through its named backend into the event sink, and its upload is scheduled. */
public final class TransportScheduler {
    public static final Logger logger = Logger.getLogger(TransportScheduler.class.getName());

    public final Map<String, TransportBackend> backends;
    public final EventSink sink;
    public final DatabaseTask.Scheduler workScheduler;

    public TransportScheduler(Map<String, TransportBackend> backends, EventSink sink, DatabaseTask.Scheduler workScheduler) {
        this.backends = backends;
        this.sink = sink;
        this.workScheduler = workScheduler;
    }
}
