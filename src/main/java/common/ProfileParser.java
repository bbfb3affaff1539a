package common;

/** Number helpers of the media code. */
public final class ProfileParser {
    private ProfileParser() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
