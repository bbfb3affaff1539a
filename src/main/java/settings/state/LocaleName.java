package settings.state;

/** The display name of the default locale. */
public final class LocaleName extends TextSource {
    public final String value;

    public LocaleName(String value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return value;
    }
}
