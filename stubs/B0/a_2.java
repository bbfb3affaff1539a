package B0;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: an audio attributes change event. */
public class a_2 {
    public final Object value;
    public final int kind;

    public a_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
