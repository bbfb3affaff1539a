package app.session;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a session's data. */
public class SessionData {
    public SessionRegistry registry = new SessionRegistry();
}
