package receivers;

/** A sink that events are handed to. */
public final class EventSinkWrapper {
}
