package app.media.common;

import java.io.IOException;

/** Input that could not be parsed. */
public class DataSourceException extends IOException {

    public DataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
