package o0;

import R.y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a media source for one item. */
public class a_2 {
    public final y item;

    public a_2(y item) {
        this.item = item;
    }
}
