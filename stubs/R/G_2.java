package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a playback error with its code. */
public class G_2 extends Exception {
    public final int a;

    public G_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
