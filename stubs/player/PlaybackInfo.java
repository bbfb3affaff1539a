package player;

import media.TimelineBase;
import source.AudioTrack;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: what the player plays: timeline, period and position. */
public class PlaybackInfo {
    public final TimelineBase timeline;
    public final AudioTrack periodId;
    public final long positionUs;
    public long loadingFlag;

    public PlaybackInfo(TimelineBase timeline, AudioTrack periodId, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.loadingFlag = positionUs;
    }
}
