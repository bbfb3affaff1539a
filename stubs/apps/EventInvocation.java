package apps;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: an analytics event to send to listeners. */
public class EventInvocation {
    public final int kind;

    public EventInvocation(int kind) {
        this.kind = kind;
    }
}
