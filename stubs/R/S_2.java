package R;

/** Stand-in for a media3 piece: a group of tracks, a of them. */
public class S_2 {
    public final int a;

    public S_2(int length) {
        this.a = length;
    }
}
