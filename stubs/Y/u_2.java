package Y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a volume change event. */
public class u_2 {
    public final float volume;

    public u_2(float volume) {
        this.volume = volume;
    }
}
