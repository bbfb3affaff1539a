package appinfo;

/** App information as read from its source. */
public final class AppInfo {
    public final AppInfoSource source;

    public AppInfo(AppInfoSource source) {
        this.source = source;
    }
}
