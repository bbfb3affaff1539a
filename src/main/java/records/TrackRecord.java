package records;

/** The device identifiers as recorded: the chosen id and the three it was chosen from. */
public final class TrackRecord {
    public final String selectedId;
    public final String primaryId;
    public final String fallbackId;
    public final String secondaryId;

    public TrackRecord(String selectedId, String primaryId, String fallbackId, String secondaryId) {
        this.selectedId = selectedId;
        this.primaryId = primaryId;
        this.fallbackId = fallbackId;
        this.secondaryId = secondaryId;
    }
}
