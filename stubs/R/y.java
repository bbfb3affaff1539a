package R;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a media item: the URI to play. */
public class y {
    public final String uri;

    public y(String uri) {
        this.uri = uri;
    }
}
