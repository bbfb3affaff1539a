package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the current tracks; it holds no track of any type. */
public class X_2 {
    public final B2.I_2 a;

    public X_2(B2.I_2 groups) {
        this.a = groups;
    }

    /** Whether a track of the type is present. */
    public boolean a(int trackType) {
        return false;
    }
}
