package R;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a player as listeners see it. */
public interface L_2 {
}
