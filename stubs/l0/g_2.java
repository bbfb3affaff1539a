package l0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: what a load carried: track type, selection reason, format. */
public class g_2 {
    public final int b;
    public final int c;
    public final Object f;

    public g_2(int trackType, int selectionReason, Object format) {
        this.b = trackType;
        this.c = selectionReason;
        this.f = format;
    }
}
