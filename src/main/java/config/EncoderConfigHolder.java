package config;

/** The encoder options that an upload backend writes its batches with. */
public final class EncoderConfigHolder {
    public final Object options;

    public EncoderConfigHolder(Object options) {
        this.options = options;
    }
}
