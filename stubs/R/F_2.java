package R;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: input that could not be parsed. */
public class F_2 extends IOException {

    public F_2(String message, Throwable cause) {
        super(message, cause);
    }
}
