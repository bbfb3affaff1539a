package app.messaging;

/** Starts and stops the events of an event channel. */
public interface EventStreamHandler {

    void onListen(PointerHandler eventSink);

    void onCancel();
}
