package app.session;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a session's id and state. */
public class SessionConfig {
    public String sessionId;
    public SessionState state = new SessionState();
}
