package messages;

/** An event read from JSON. */
public final class JsonEvent {
}
