package app.media.common;

import java.io.IOException;

/** Input that could not be parsed. */
public class DataSourceException extends IOException {

    public DataSourceException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Input that is not in the expected form. */
    public static DataSourceException malformed(String message, Throwable cause) {
        return new DataSourceException(message, cause);
    }
}
