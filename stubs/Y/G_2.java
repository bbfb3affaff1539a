package Y;

import java.util.ArrayList;
import o0.a0_2;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a playlist change sent to the playback thread. */
public class G_2 {
    public final ArrayList holders;
    public final a0_2 shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public G_2(ArrayList holders, a0_2 shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
