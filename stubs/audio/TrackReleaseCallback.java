package audio;

/** Stand-in for a media3 audio piece, a media engine that is not rebuilt here: hears that an audio track was released. */
public interface TrackReleaseCallback {

    void onReleased();
}
