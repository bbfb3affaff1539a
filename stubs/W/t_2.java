package W;

import java.io.IOException;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an HTTP data source failure and its type. */
public class t_2 extends IOException {
    public final int c;

    public t_2(String message, int c) {
        super(message);
        this.c = c;
    }
}
