package rtsp;

/** A request sent and not yet answered: its method and headers. */
public final class PendingRequest {
    public final int method;
    public final RtspHeaders headers;

    public PendingRequest(int method, RtspHeaders headers) {
        this.method = method;
        this.headers = headers;
    }
}
