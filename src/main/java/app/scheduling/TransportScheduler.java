package app.scheduling;

import java.util.Map;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.sync.EventSink;

/** Schedules events: each goes through its named backend into the event sink. */
public final class TransportScheduler {
    public static final Logger logger = Logger.getLogger(TransportScheduler.class.getName());

    public final Map<String, TransportBackend> backends;
    public final EventSink sink;

    public TransportScheduler(Map<String, TransportBackend> backends, EventSink sink) {
        this.backends = backends;
        this.sink = sink;
    }
}
