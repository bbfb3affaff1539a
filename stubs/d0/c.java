package d0;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a DRM session failure. */
public class c extends IOException {

    public c(String message, Throwable cause) {
        super(message, cause);
    }
}
