package support;

/** The handlers of one group. */
public final class TransportGroupArray {
    public final Object handlers;

    public TransportGroupArray(Object handlers) {
        this.handlers = handlers;
    }
}
