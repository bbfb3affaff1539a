package app.integrity;

/** What a threat report says about the app: its installation's id. */
public final class AppMetadata {
    public final Object identifier;

    public AppMetadata(Object identifier) {
        this.identifier = identifier;
    }
}
