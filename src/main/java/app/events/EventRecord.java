package app.events;

/** One event to upload: its name and encoded payload. */
public final class EventRecord {
    public final String name;
    public final byte[] payload;

    public EventRecord(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
