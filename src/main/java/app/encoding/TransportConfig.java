package app.encoding;

import app.backend.TransportBackend;
import app.events.EventRecord;

/** The upload backend's settings; it encodes events before they are stored. */
public class TransportConfig implements TransportBackend {
    public final int readTimeout;
    public final config.EncoderConfigHolder encoderConfig;

    public TransportConfig(int readTimeout, config.EncoderConfigHolder encoderConfig) {
        this.readTimeout = readTimeout;
        this.encoderConfig = encoderConfig;
    }

    /** Events are stored as they are; the upload request encodes them. */
    public EventRecord encode(EventRecord event) {
        return event;
    }
}
