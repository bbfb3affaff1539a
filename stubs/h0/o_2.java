package h0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a codec failure with its diagnostic text. */
public class o_2 extends Exception {
    public final String d;

    public o_2(String message, String diagnosticInfo) {
        super(message);
        this.d = diagnosticInfo;
    }
}
