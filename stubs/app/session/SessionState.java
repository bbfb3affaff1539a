package app.session;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a session's registered queues; refresh() counts the refreshes. */
public class SessionState {
    public SessionData data = new SessionData();
    public boolean registered;
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
