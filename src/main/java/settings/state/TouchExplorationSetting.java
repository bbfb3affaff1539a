package settings.state;

/** The secure touch exploration setting; null when unset. */
public final class TouchExplorationSetting extends TextSource {
    public final String value;

    public TouchExplorationSetting(String value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.valueOf(value);
    }
}
