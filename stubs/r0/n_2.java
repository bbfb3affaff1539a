package r0;

import B2.c0_2;

import R.S_2;

/** Stand-in for a media3 player piece: builds the track infos of one renderer's group. */
public interface n_2 {

    c0_2 c(int rendererIndex, S_2 group, int[] support);
}
