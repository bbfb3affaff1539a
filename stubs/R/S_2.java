package R;

/** Stand-in for a media3 piece: a group of tracks, a of them, and their formats. */
public class S_2 {
    public final int a;
    public final o_2[] d;

    public S_2(o_2... formats) {
        this.a = formats.length;
        this.d = formats;
    }
}
