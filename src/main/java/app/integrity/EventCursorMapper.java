package app.integrity;

import app.events.EventMetadata;
import app.events.EventRecord;
import app.scheduling.TransportScheduler;
import app.storage.EventDatabase;

/** Role 1: stores a scheduled event in the scheduler's event database. */
public final class EventCursorMapper implements Runnable {
    public final TransportScheduler scheduler;
    public final EventMetadata metadata;
    public final EventRecord record;
    public final int role;

    public EventCursorMapper(TransportScheduler scheduler, EventMetadata metadata, EventRecord record, int role) {
        this.scheduler = scheduler;
        this.metadata = metadata;
        this.record = record;
        this.role = role;
    }

    @Override
    public void run() {
        ((EventDatabase) scheduler.sink).persist(metadata, record);
    }
}
