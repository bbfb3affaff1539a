package payloads;

import java.util.List;

/** A batch of events to upload. */
public final class EventPayload {
    public final List<Object> events;

    public EventPayload(List<Object> events) {
        this.events = events;
    }
}
