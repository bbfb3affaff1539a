package h0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a decoder that could not start, with its code. */
public class m_2 extends Exception {
    public final int a;

    public m_2(String message, int code) {
        super(message);
        this.a = code;
    }
}
