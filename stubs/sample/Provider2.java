package sample;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: what supplies executors, collections and sample queues. */
public interface Provider2 {

    Object get();

    Object createCollection();

    SampleStream createSampleQueue(int count);
}
