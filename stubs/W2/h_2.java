package W2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a player error event. */
public class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
