package Y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: what the player keeps of a playlist entry. */
public class D_2 {
    public final Object uid;
    public final Object source;

    public D_2(Object uid, Object source) {
        this.uid = uid;
        this.source = source;
    }
}
