package player;

import java.util.ArrayList;
import java.util.List;
import listeners.EventCollector;
import media.ConfigOptions;
import media.ShuffleOrder;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: the player's state on the application thread; it plays nothing. */
public class Dispatcher {
    public int pendingOps;
    public long pendingPosition;
    public boolean hasPendingPosition;
    public PlaybackInfo playbackInfo;
    public int pendingIndex;
    public long pendingPositionMs;
    public final List mediaSourceItems = new ArrayList();
    public final ConfigOptions period = new ConfigOptions();
    public ShuffleOrder shuffleOrder;
    public final Listeners listeners = new Listeners();
    public final EventCollector analytics = new EventCollector();

    public Dispatcher(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int reason, boolean newMediaItem, long discontinuityPositionUs, long positionUs, int transitionReason) {
        this.playbackInfo = info;
    }

    /** The player's listeners; events sent are recorded. */
    public static class Listeners {
        public final List<Object[]> events = new ArrayList<>();

        public void sendEvent(int eventId, Object event) {
            events.add(new Object[] {eventId, event});
        }
    }
}
