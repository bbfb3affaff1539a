package w0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: where an extractor puts what it finds. */
public interface q_2 {
}
