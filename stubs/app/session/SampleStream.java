package app.session;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a stream of samples with its id. */
public interface SampleStream {
    SampleQueue getQueue();

    int getId();
}
