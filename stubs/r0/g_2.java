package r0;

import R.S_2;

/** Stand-in for a media3 player piece: one track of a group and how well it is supported. */
public class g_2 {
    public final int rendererIndex;
    public final S_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;

    public g_2(int rendererIndex, S_2 group, int trackIndex, j_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
