package streams;

/** Maps a time to its position in a stream. */
public interface EventChannel {
    long toTargetTime(long timeUs);
}
