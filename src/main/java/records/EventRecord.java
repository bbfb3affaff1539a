package records;

/** A timed piece of media data: when it starts, its payload and how long it lasts. */
public final class EventRecord {
    public final long timestamp;
    public final Object payload;
    public final long duration;

    public EventRecord(long timestamp, Object payload, long duration) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.duration = duration;
    }
}
