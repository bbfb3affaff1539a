package app.session;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the sample queues of a session by stream id. */
public class SessionRegistry {
    public final Map<Integer, SampleQueue> queues = new HashMap<>();
}
