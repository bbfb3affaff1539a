package Y;

import o0.a_2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a playlist entry: its source and id. */
public class a0_2 {
    public final a_2 a;
    public final Object b = new Object();
    public final boolean lazyPreparation;

    public a0_2(a_2 source, boolean lazyPreparation) {
        this.a = source;
        this.lazyPreparation = lazyPreparation;
    }
}
