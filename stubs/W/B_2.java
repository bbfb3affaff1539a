package W;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a UDP data source failure. */
public class B_2 extends IOException {

    public B_2(String message, Throwable cause) {
        super(message, cause);
    }
}
