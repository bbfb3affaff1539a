package app.backend;

/** A named destination that events are uploaded to. */
public interface TransportBackend {
}
