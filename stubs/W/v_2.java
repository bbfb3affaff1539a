package W;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an HTTP answer with a failing status. */
public class v_2 extends IOException {
    public final int d;

    public v_2(String message, int d) {
        super(message);
        this.d = d;
    }
}
