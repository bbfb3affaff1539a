package streams;

/** A stream's sample rate and its number of samples. */
public final class ChannelOptions {
    public final long sampleRate;
    public final long totalSamples;

    public ChannelOptions(long sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
