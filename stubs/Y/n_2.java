package Y;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a player error: its type and the renderer's format support. */
public class n_2 extends R.G_2 {
    public final int c;
    public final int g;

    public n_2(String message, Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(message, cause, errorCode);
        this.c = type;
        this.g = rendererFormatSupport;
    }
}
