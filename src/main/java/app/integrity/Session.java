package app.integrity;

/** An install session, written by its id. */
public final class Session {
    public final String id;

    public Session(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
