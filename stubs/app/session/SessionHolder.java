package app.session;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a media session and the builder of its config. */
public class SessionHolder {
    public Builder dispatcher = new Builder();

    public static class Builder {
        public Object target;
    }
}
