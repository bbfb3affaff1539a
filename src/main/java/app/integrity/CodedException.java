package app.integrity;

/** A check failure with its numeric code. */
public final class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }
}
