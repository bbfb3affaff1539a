package w0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the input an extractor reads. */
public interface p_2 {
}
