package d0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a DRM key that has expired. */
public class k_2 extends Exception {
}
