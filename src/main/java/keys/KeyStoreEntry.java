package keys;

import receivers.FormatInfo;

/** A decoder entry: the MIME type it decodes and whether it supports a format. */
public class KeyStoreEntry {
    public final String mimeType;

    public KeyStoreEntry(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean matches(FormatInfo format, boolean exact) {
        return mimeType.equals(format.mimeType);
    }
}
