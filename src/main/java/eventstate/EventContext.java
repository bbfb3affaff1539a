package eventstate;

/** Where an event state change comes from. */
public final class EventContext {
}
