package app.media.text;

import java.util.List;

/** Subtitle cues over time: the event times and the cues showing at a time. */
public interface CueTimeline {

    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    List getCues(long timeUs);
}
