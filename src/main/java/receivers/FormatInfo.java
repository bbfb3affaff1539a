package receivers;

/** A media format: its MIME type and the one it can also be decoded as. */
public final class FormatInfo {
    public final String mimeType;
    public final String alternativeMimeType;

    public FormatInfo(String mimeType, String alternativeMimeType) {
        this.mimeType = mimeType;
        this.alternativeMimeType = alternativeMimeType;
    }
}
