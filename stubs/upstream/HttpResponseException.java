package upstream;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an HTTP answer with a failing status. */
public class HttpResponseException extends IOException {
    public final int responseCode;

    public HttpResponseException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
