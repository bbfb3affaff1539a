package messaging;

/** Fetches the push token. */
public interface TokenSupplier {

    Object getToken() throws Exception;
}
