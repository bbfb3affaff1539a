package Y;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the player. */
public interface r_2 {
}
