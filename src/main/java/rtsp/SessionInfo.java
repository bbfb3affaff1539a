package rtsp;

import session.SessionHeader;

/** The outcome of a SETUP: the session it opened. */
public final class SessionInfo {
    public final SessionHeader session;

    public SessionInfo(SessionHeader session) {
        this.session = session;
    }
}
