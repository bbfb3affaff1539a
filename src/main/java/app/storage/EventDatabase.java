package app.storage;

import java.util.ArrayList;
import java.util.List;

import app.events.EventMetadata;
import app.events.EventRecord;
import app.integrity.EventCursorMapper;
import app.sync.EventSink;

/** Keeps scheduled events; each insert runs as one critical section. */
public class EventDatabase implements EventSink {
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void insert(EventCursorMapper task) {
        task.run();
    }

    public synchronized void persist(EventMetadata metadata, EventRecord record) {
        events.add(new Object[] {metadata, record});
    }
}
