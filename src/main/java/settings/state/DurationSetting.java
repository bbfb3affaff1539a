package settings.state;

/** The long press duration in milliseconds. */
public final class DurationSetting extends TextSource {
    public final long value;

    public DurationSetting(long value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.valueOf(value);
    }
}
