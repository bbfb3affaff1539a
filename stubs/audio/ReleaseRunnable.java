package audio;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: tells that an audio track was released. */
public class ReleaseRunnable implements Runnable {
    public final PlayerHolder holder;
    public final TrackReleaseCallback callback;
    public final int kind;

    public ReleaseRunnable(PlayerHolder holder, TrackReleaseCallback callback, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onReleased();
    }
}
