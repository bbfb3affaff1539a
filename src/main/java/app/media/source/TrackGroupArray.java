package app.media.source;

import app.media.common.MediaTrack;

/** The track groups of a period, in stream order. */
public final class TrackGroupArray {
    public final MediaTrack[] groups;
    public final int length;

    public TrackGroupArray(MediaTrack[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public MediaTrack get(int index) {
        return groups[index];
    }
}
