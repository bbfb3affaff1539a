package player;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: the playback thread's player. */
public class ExoPlayerInternal {
}
