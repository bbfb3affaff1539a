package app.media.datasource;

import java.io.IOException;

/** A data source failure with the reason code that says why. */
public class ErrorCodeException extends IOException {
    /** The reason given when none is known. */
    public static final int defaultReason = 2000;

    public final int reason;

    public ErrorCodeException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
