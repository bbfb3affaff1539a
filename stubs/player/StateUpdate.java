package player;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a playback state update from the playback thread. */
public class StateUpdate {
    public final int delta;
    public final boolean resetPosition;
    public final long position;
    public final Object playbackInfo;

    public StateUpdate(int delta, boolean resetPosition, long position, Object playbackInfo) {
        this.delta = delta;
        this.resetPosition = resetPosition;
        this.position = position;
        this.playbackInfo = playbackInfo;
    }
}
