package app.media.period;

import app.media.source.TrackGroupArray;
import app.network.MessageHandler;

/** Stand-in for a media3 stream of a period, a media engine that is not rebuilt here: its handler and its track groups once prepared. */
public class MediaStream {
    public MessageHandler handler;
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("stream not prepared");
        }
    }
}
