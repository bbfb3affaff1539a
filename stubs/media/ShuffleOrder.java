package media;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a shuffle order of the playlist. */
public class ShuffleOrder {
    public final int[] order;

    public ShuffleOrder(int[] order) {
        this.order = order;
    }
}
