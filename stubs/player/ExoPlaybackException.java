package player;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a playback failure. */
public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }
}
