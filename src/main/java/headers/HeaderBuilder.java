package headers;

import collect.ContentMap;

import java.util.List;

import rtsp.RtspHeaders;

/** Gathers RTSP headers, from "Name: value" lines or from a request's standard values. */
public final class HeaderBuilder {
    public final ContentMap entries = new ContentMap();

    public HeaderBuilder(int expectedSize) {
    }

    /** The standard headers of a message: user agent, sequence number and, when known, session. */
    public HeaderBuilder(String userAgent, int cSeq, String sessionId) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public HeaderBuilder add(String name, String value) {
        entries.put(RtspHeaders.canonicalName(name.trim()), value.trim());
        return this;
    }

    /** Adds each "Name: value" line; a line without a colon is refused. */
    public HeaderBuilder addAll(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon <= 0) {
                throw new IllegalArgumentException("Malformed header line: " + text);
            }
            add(text.substring(0, colon), text.substring(colon + 1));
        }
        return this;
    }

    public RtspHeaders build() {
        return new RtspHeaders(this);
    }
}
