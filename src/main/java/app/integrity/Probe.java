package app.integrity;

/** Tells whether a protected resource is there and whether it is held in secure hardware. */
public interface Probe {

    boolean isAvailable() throws ServiceException;

    boolean isConnected() throws ServiceException;
}
