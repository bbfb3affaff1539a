package sample;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a stream of media samples. */
public interface SampleStream {
}
