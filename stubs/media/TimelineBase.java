package media;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a timeline with one period. */
public class TimelineBase {
    public final long periodOffsetUs;

    public TimelineBase(long periodOffsetUs) {
        this.periodOffsetUs = periodOffsetUs;
    }

    public boolean isEmpty() {
        return false;
    }

    /** Fills the period of the given id: its offset in its window. */
    public ConfigOptions fillPeriod(Object uid, ConfigOptions period) {
        period.offsetUs = periodOffsetUs;
        return period;
    }
}
