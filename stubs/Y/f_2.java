package Y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the audio focus manager; focus is always granted. */
public class f_2 {
    public Object c;
    public final float g = 1.0f;
    public R.c attributes;

    public void b(R.c attributes) {
        this.attributes = attributes;
    }

    /** The focus result for a play request: granted (1) whenever playback is wanted. */
    public int d(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : 0;
    }

    public void a() {
        attributes = null;
    }

    public void c(int state) {
    }
}
