package W;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a file data source failure. */
public class q_2 extends IOException {

    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
