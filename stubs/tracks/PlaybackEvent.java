package tracks;

/** Stand-in for a media3 analytics piece, a media engine that is not rebuilt here: one playback event. */
public class PlaybackEvent {
    public final int type;

    public PlaybackEvent(int type) {
        this.type = type;
    }
}
