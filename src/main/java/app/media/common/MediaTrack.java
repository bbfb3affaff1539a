package app.media.common;

/** A group of tracks of one media stream. */
public final class MediaTrack {
    public final String id;

    public MediaTrack(String id) {
        this.id = id;
    }
}
