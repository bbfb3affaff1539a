package r0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a video track and whether it fits the viewport. */
public class p_2 extends g_2 {
    public final int mixedMimeTypeSupport;
    public final boolean withinMaxPixels;

    public p_2(int rendererIndex, R.S_2 group, int trackIndex, j_2 parameters, int support, int mixedMimeTypeSupport, boolean withinMaxPixels) {
        super(rendererIndex, group, trackIndex, parameters, support);
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.withinMaxPixels = withinMaxPixels;
    }
}
