package rtsp;

/** A Range header's normal play time, in milliseconds; an open end is -9223372036854775807. */
public final class PlaybackRange {
    public static final PlaybackRange DEFAULT = new PlaybackRange(0, -9223372036854775807L);

    public final long startMs;
    public final long endMs;

    public PlaybackRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /** Reads "npt=start-end" with times in seconds or "now"; other units are refused. */
    public static PlaybackRange parse(String value) {
        if (!value.startsWith("npt=")) {
            throw new IllegalArgumentException("Unsupported range: " + value);
        }
        String[] bounds = value.substring(4).split("-", -1);
        if (bounds.length != 2) {
            throw new IllegalArgumentException("Invalid range: " + value);
        }
        long start = "now".equals(bounds[0]) ? 0 : (long) (Double.parseDouble(bounds[0]) * 1000);
        long end = bounds[1].isEmpty() ? -9223372036854775807L : (long) (Double.parseDouble(bounds[1]) * 1000);
        if (end != -9223372036854775807L && end < start) {
            throw new IllegalArgumentException("Invalid range: " + value);
        }
        return new PlaybackRange(start, end);
    }
}
