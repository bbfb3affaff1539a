package D;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an error code and its sub-code. */
public class h_2 {
    public final int a;
    public final int b;

    public h_2(int errorCode, int subErrorCode) {
        this.a = errorCode;
        this.b = subErrorCode;
    }
}
