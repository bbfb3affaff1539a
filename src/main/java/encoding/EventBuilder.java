package encoding;

/** Builds the value of an entry from a payload and its duration. */
public final class EventBuilder {
    public final Object payload;
    public final long duration;

    private EventBuilder(Object payload, long duration) {
        this.payload = payload;
        this.duration = duration;
    }

    public static EventBuilder build(Object payload, long duration) {
        return new EventBuilder(payload, duration);
    }
}
