package source;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: the id of a media period. */
public class AudioTrack {
    public final Object uid;
    public final boolean ad;

    public AudioTrack(Object uid, boolean ad) {
        this.uid = uid;
        this.ad = ad;
    }

    public boolean isAd() {
        return ad;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioTrack && ((AudioTrack) o).uid.equals(uid) && ((AudioTrack) o).ad == ad;
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }
}
