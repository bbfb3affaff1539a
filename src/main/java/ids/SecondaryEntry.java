package ids;

import app.integrity.InstallId;

/** The secondary device id; empty when the device has none. */
public final class SecondaryEntry extends InstallId {
    public final String value;

    public SecondaryEntry(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public String stringValue() {
        return value;
    }
}
