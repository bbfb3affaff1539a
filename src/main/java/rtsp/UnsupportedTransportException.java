package rtsp;

import java.io.IOException;

/** A server that refuses the transport the SETUP asked for. */
public final class UnsupportedTransportException extends IOException {

    public UnsupportedTransportException(String message) {
        super(message);
    }
}
