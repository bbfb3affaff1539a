package settings.state;

/** The global window animation scale; null when unset. */
public final class WindowScaleSetting extends TextSource {
    public final String value;

    public WindowScaleSetting(String value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.valueOf(value);
    }
}
