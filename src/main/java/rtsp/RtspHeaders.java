package rtsp;

import collect.ContentList;
import collect.ContentMap;

import headers.HeaderBuilder;

/** The headers of an RTSP message, looked up by name whatever its case. */
public final class RtspHeaders {
    public final ContentMap entries;

    public RtspHeaders(HeaderBuilder builder) {
        this.entries = builder.entries;
    }

    /** The header's name as RTSP writes it, such as CSeq or WWW-Authenticate, for any case. */
    public static String canonicalName(String name) {
        for (String known : new String[] {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection", "Content-Base",
                "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location",
                "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
                "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"}) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** The header's last value, or null. */
    public String get(String name) {
        ContentList values = entries.valuesOf(canonicalName(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    public ContentMap asMap() {
        return entries;
    }
}
