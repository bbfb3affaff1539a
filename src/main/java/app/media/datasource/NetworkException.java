package app.media.datasource;

/** A data source failure on the network. */
public class NetworkException extends ErrorCodeException {

    public NetworkException(String message, Throwable cause, int reason) {
        super(message, cause, reason);
    }
}
