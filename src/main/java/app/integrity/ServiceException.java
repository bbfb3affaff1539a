package app.integrity;

/** A failure of the protection services, with its numeric code. */
public final class ServiceException extends Exception {
    public final int code;

    public ServiceException(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    public ServiceException(String message, int code) {
        super(message);
        this.code = code;
    }
}
