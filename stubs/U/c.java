package U;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the audio options: whether to mix with other audio. */
public class c {
    public final boolean a;

    public c(boolean mixWithOthers) {
        this.a = mixWithOthers;
    }
}
