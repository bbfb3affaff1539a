package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a track format: its size and DRM data. */
public class o_2 {
    public int u = -1;
    public int v = -1;
    public l_2 r;

    /** The pixel count, or -1 when a dimension is unknown. */
    public int b() {
        return u == -1 || v == -1 ? -1 : u * v;
    }
}
