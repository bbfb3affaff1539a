package listeners;

import java.util.ArrayList;
import java.util.List;
import source.AudioTrack;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: the analytics collector; it records the events it sends. */
public class EventCollector {
    public final Tracker tracker = new Tracker();
    public final List<Object[]> sent = new ArrayList<>();

    public Object eventTimeFor(AudioTrack periodId) {
        return periodId;
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
        sent.add(new Object[] {eventTime, eventId, event});
    }

    /** The current period of the player. */
    public static class Tracker {
        public Object currentId;
    }
}
