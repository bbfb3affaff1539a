package app.session;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a queue of media samples. */
public class SampleQueue {
}
