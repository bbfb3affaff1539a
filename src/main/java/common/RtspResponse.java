package common;

/**
 * An RTSP response: its status, headers and body. A session's request tracker uses the same
 * shape: the next sequence number as status, and the session as body.
 */
public final class RtspResponse {
    public int status;
    public final Object headers;
    public final Object body;

    public RtspResponse(int status, Object headers, Object body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }
}
