package callbacks;

/** A Dart callback to run: the bundle, the callback's information and the assets. */
public final class AppLogger {
    public final Object assetManager;
    public final Object bundlePath;
    public final Object callbackInfo;

    public AppLogger(Object assetManager, Object bundlePath, Object callbackInfo) {
        this.assetManager = assetManager;
        this.bundlePath = bundlePath;
        this.callbackInfo = callbackInfo;
    }
}
