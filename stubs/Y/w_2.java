package Y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a repeat mode change event. */
public class w_2 {
    public final int repeatMode;

    public w_2(int repeatMode) {
        this.repeatMode = repeatMode;
    }
}
