package L0;

import java.util.List;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a list of segments. */
public class c {
    public final List segments;

    public c(List segments) {
        this.segments = segments;
    }
}
