package app.media.loader;

import java.io.IOException;

/** A load that failed in an unexpected way. */
public class LoadException extends IOException {

    public LoadException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
