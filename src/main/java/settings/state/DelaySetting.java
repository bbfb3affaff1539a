package settings.state;

/** The key repeat delay in milliseconds. */
public final class DelaySetting extends TextSource {
    public final long value;

    public DelaySetting(long value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.valueOf(value);
    }
}
