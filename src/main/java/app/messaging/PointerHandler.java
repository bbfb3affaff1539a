package app.messaging;

/** The sink of an event channel: events go to the Dart side as they come. */
public interface PointerHandler {

    void success(Object event);
}
