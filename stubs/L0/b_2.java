package L0;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a segment of a slow-motion list. */
public class b_2 {
    public final int speedDivisor;
    public final long startTimeMs;
    public final long endTimeMs;

    public b_2(int speedDivisor, long startTimeMs, long endTimeMs) {
        this.speedDivisor = speedDivisor;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
