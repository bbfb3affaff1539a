package M0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a pair of times. */
public class j_2 {
    public final long first;
    public final long second;

    public j_2(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
