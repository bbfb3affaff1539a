package k0;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: the player's context. */
public class s_2 {
}
