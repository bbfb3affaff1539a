package settings.state;

/** The system's 12 or 24 hour clock setting; null when unset. */
public final class TimeFormatSetting extends TextSource {
    public final String value;

    public TimeFormatSetting(String value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.valueOf(value);
    }
}
