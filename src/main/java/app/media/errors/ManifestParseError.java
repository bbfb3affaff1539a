package app.media.errors;

import java.io.IOException;

/** A manifest that could not be used. */
public final class ManifestParseError extends IOException {

    public ManifestParseError() {
        super();
    }

    public ManifestParseError(String message) {
        super(message);
    }

    public ManifestParseError(Throwable cause) {
        super(cause);
    }
}
