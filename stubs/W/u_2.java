package W;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an answer of an unexpected content type. */
public class u_2 extends IOException {

    public u_2(String message, Throwable cause) {
        super(message, cause);
    }
}
