package Y;

import java.util.List;
import o0.a0_2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a timeline of the playlist's windows. */
public class h0_2 {
    public final int d;

    public h0_2(List holders, a0_2 shuffleOrder) {
        this.d = holders.size();
    }

    public boolean p() {
        return d == 0;
    }

    /** The first window, or -1 for an empty timeline. */
    public int a(boolean shuffled) {
        return d == 0 ? -1 : 0;
    }
}
