package a0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an audio write failure, with its code. */
public class m_2 extends Exception {
    public final int a;

    public m_2(String message, int code) {
        super(message);
        this.a = code;
    }
}
