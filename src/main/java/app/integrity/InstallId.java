package app.integrity;

/** The id of this run of the app, made once per process. */
public final class InstallId {
    public static volatile String value;

    private InstallId() {
    }
}
