package settings.state;

import java.util.List;

/** The names of the installed security providers. */
public final class ProviderList extends TextSource {
    public final List value;

    public ProviderList(List value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.join(",", value);
    }
}
