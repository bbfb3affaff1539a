package app.events;

/** Where an event goes: the name of its transport backend. */
public final class EventMetadata {
    public final String backend;

    public EventMetadata(String backend) {
        this.backend = backend;
    }
}
