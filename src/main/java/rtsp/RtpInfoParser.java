/*
 * Splits an RTP-Info header value on commas into tracks, and each track on semicolons into
 * name=value attributes. url, seq and rtptime fill one Entry per track, kept in header order. Any
 * other name, a missing '=', a bad number or a track without url raises a malformed
 * DataSourceException.
 */
package rtsp;

import android.net.Uri;

import app.media.common.DataSourceException;

import collect.ContentSource;
import collect.ContentSourceBuilder;

/** Reads an RTP-Info header: for each track its URI and, when given, sequence number and timestamp. */
public final class RtpInfoParser {

    private RtpInfoParser() {
    }

    public static ContentSource parse(Uri sessionUri, String value) throws DataSourceException {
        ContentSourceBuilder builder = new ContentSourceBuilder();
        for (String track : value.split(",")) {
            Uri uri = null;
            // -1 marks an absent seq, and -9223372036854775807 an absent rtptime.
            long sequenceNumber = -1;
            long timestamp = -9223372036854775807L;
            for (String attribute : track.trim().split(";")) {
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw DataSourceException.malformed("Invalid RTP-Info attribute " + attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String text = attribute.substring(equals + 1).trim();
                try {
                    if (name.equals("url")) {
                        Uri parsed = Uri.parse(text);
                        uri = parsed.isRelative() ? sessionUri.buildUpon().appendEncodedPath(text).build() : parsed;
                    } else if (name.equals("seq")) {
                        sequenceNumber = Long.parseLong(text);
                    } else if (name.equals("rtptime")) {
                        timestamp = Long.parseLong(text);
                    } else {
                        throw DataSourceException.malformed("Unknown RTP-Info attribute " + name, null);
                    }
                } catch (NumberFormatException e) {
                    // Only number parsing lands here; the malformed exceptions thrown in the try
                    // are not NumberFormatException and pass straight through.
                    throw DataSourceException.malformed(attribute, e);
                }
            }
            // seq and rtptime are optional, but each track needs a url.
            if (uri == null) {
                throw DataSourceException.malformed("No url in RTP-Info " + track, null);
            }
            builder.add(new Entry(uri, sequenceNumber, timestamp));
        }
        return builder.build();
    }

    /** One track's RTP information. */
    public static final class Entry {
        public final Uri uri;
        public final long sequenceNumber;
        public final long timestamp;

        public Entry(Uri uri, long sequenceNumber, long timestamp) {
            this.uri = uri;
            this.sequenceNumber = sequenceNumber;
            this.timestamp = timestamp;
        }
    }
}
