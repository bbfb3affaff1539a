package player;

import media.ShuffleOrder;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a change of the playlist's shuffle order. */
public class PlaylistUpdate {
    public final ShuffleOrder shuffleOrder;

    public PlaylistUpdate(ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
    }
}
