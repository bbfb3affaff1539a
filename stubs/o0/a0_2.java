package o0;

import java.util.Random;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a shuffle order of the playlist. */
public class a0_2 {
    public final Random a;
    public final int[] b;

    public a0_2(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
    }

    /** This order with count more entries inserted at the start, in order. */
    public a0_2 a(int count) {
        int[] inserted = new int[b.length + count];
        for (int i = 0; i < count; i++) {
            inserted[i] = i;
        }
        for (int i = 0; i < b.length; i++) {
            inserted[count + i] = b[i] + count;
        }
        return new a0_2(inserted, new Random(a.nextLong()));
    }
}
