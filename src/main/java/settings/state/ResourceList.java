package settings.state;

import java.util.List;

/** The locales that the system resources have. */
public final class ResourceList extends TextSource {
    public final List value;

    public ResourceList(List value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.join(",", value);
    }
}
