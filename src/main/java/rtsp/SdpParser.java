/*
 * Walks the SDP text line by line, each of the form type=value. Lines before the first m= fill the
 * session section; each m= line opens a new media section that takes the lines after it. a= lines
 * become attributes split at the first colon, and other types become fields keyed by their letter.
 */
package rtsp;

import app.media.common.DataSourceException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads a session description (SDP): the session's fields and attributes, and each media section's. */
public final class SdpParser {

    private SdpParser() {
    }

    public static SessionDescription parse(String text) throws DataSourceException {
        SessionDescription description = new SessionDescription();
        Section current = description.session;
        boolean first = true;
        // Accepts both CRLF and bare LF line endings; blank lines are skipped.
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw DataSourceException.malformed("Malformed SDP line: " + line, null);
            }
            char type = line.charAt(0);
            String value = line.substring(2);
            // Only the first non-empty line is checked, and it must be exactly v=0.
            if (first && (type != 'v' || !value.equals("0"))) {
                throw DataSourceException.malformed("SDP must start with v=0", null);
            }
            first = false;
            if (type == 'm') {
                current = new Section(value);
                description.media.add(current);
            } else if (type == 'a') {
                int colon = value.indexOf(':');
                // a=rtpmap:96 H264/90000 stores rtpmap with value 96 H264/90000; a flag such as
                // a=recvonly maps to an empty value, and a repeated name keeps its last value.
                current.attributes.put(colon < 0 ? value : value.substring(0, colon), colon < 0 ? "" : value.substring(colon + 1));
            } else {
                // Repeated field letters, such as several b= lines, overwrite each other.
                current.fields.put(String.valueOf(type), value);
            }
        }
        // Still true here means no non-empty line was seen.
        if (first) {
            throw DataSourceException.malformed("Empty SDP", null);
        }
        return description;
    }

    /** A parsed session description. */
    public static final class SessionDescription {
        public final Section session = new Section(null);
        public final List<Section> media = new ArrayList<>();
    }

    /** The session part or one media section: its m= line, fields and attributes. */
    public static final class Section {
        public final String mediaLine;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, String> attributes = new LinkedHashMap<>();

        public Section(String mediaLine) {
            this.mediaLine = mediaLine;
        }
    }
}
