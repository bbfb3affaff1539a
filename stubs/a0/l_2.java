package a0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an audio sink that could not start, with its code. */
public class l_2 extends Exception {
    public final int a;

    public l_2(String message, int code) {
        super(message);
        this.a = code;
    }
}
