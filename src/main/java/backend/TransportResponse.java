package backend;

import java.net.URL;

/** The answer to an upload: its status code, where to go on a redirect, and when to send next. */
public final class TransportResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public TransportResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
