package s0;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a bandwidth meter. */
public interface d_2 {
}
