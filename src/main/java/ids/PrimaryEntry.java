package ids;

import app.integrity.InstallId;

/** The primary device id; empty when the device has none. */
public final class PrimaryEntry extends InstallId {
    public final String value;

    public PrimaryEntry(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public String stringValue() {
        return value;
    }
}
