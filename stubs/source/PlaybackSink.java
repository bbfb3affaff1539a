package source;

import tracks.PlaybackEvent;

/** Stand-in for a media3 analytics piece, a media engine that is not rebuilt here: where playback events are kept. */
public interface PlaybackSink {

    void onEvent(PlaybackEvent event);
}
