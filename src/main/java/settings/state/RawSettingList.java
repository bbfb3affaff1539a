/*
 * Holds a list of setting names and shows it as one comma-joined string, for example [a, b] as
 * "a,b".
 */
package settings.state;

import java.util.List;

/** The names of the system properties. */
public final class RawSettingList extends TextSource {
    public final List value;

    public RawSettingList(List value) {
        this.value = value;
    }

    @Override
    public String asText() {
        return String.join(",", value);
    }
}
