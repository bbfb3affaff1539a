package sources;

import records.EventRecord;

/** Processes timed records. */
public interface ContentSource {
    void process(EventRecord record);
}
