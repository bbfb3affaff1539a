package stream;

/** Stand-in for a media3 DASH piece, a media engine that is not rebuilt here: the index of an event stream's loader. */
public class ScheduledEventTagWriter {
    public final int index;

    public ScheduledEventTagWriter(int index) {
        this.index = index;
    }
}
