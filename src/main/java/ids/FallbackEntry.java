package ids;

import app.integrity.InstallId;

/** The fallback device id; empty when the device has none. */
public final class FallbackEntry extends InstallId {
    public final String value;

    public FallbackEntry(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public String stringValue() {
        return value;
    }
}
