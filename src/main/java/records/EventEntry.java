package records;

/** A built entry and the time it starts at. */
public final class EventEntry {
    public final long timestamp;
    public final Object value;

    public EventEntry(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
