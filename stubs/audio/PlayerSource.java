package audio;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: an audio sink's source of its player. */
public class PlayerSource {
    public final PlayerHolder innerHolder;

    public PlayerSource(PlayerHolder innerHolder) {
        this.innerHolder = innerHolder;
    }
}
