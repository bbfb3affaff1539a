package app.sync;

/** Where scheduled events are kept until they are uploaded. */
public interface EventSink {
}
