package o0;

import R.y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a media source factory. */
public class z_2 {

    public a_2 c(y item) {
        return new a_2(item);
    }
}
