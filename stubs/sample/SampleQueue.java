package sample;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a queue of samples that keeps only its capacity. */
public class SampleQueue implements SampleStream {
    public int capacity;

    public void configure(int capacity) {
        this.capacity = capacity;
    }
}
