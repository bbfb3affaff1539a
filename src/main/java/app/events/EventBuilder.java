package app.events;

/** The keyboard source that the settings state keeps. */
public final class EventBuilder {
}
