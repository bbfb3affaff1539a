package app.media.manifest;

/** How a dynamic manifest says to learn the server time: a scheme and its value. */
public final class UtcTiming {
    public final String schemeIdUri;
    public final String value;

    public UtcTiming(String schemeIdUri, String value) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
    }
}
