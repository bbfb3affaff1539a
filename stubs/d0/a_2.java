package d0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a DRM key that is not available. */
public class a_2 extends Exception {
}
