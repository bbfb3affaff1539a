package settings.state;

/** The global transition animation scale; null when unset. */
public final class TransitionScaleSetting extends TextSource {
    public final String value;

    public TransitionScaleSetting(String value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.valueOf(value);
    }
}
