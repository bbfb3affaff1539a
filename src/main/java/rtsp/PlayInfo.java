package rtsp;

import collect.ContentSource;

/** The outcome of a PLAY: the range played and the RTP information of each track. */
public final class PlayInfo {
    public final PlaybackRange range;
    public final ContentSource rtpInfos;

    public PlayInfo(PlaybackRange range, ContentSource rtpInfos) {
        this.range = range;
        this.rtpInfos = rtpInfos;
    }
}
