package dart;

/** Where a Dart program starts: its bundle, library and function. */
public final class DartEntrypoint {
    public final String bundlePath;
    public final String libraryPath;
    public final String entrypointName;

    public DartEntrypoint(String bundlePath, String libraryPath, String entrypointName) {
        this.bundlePath = bundlePath;
        this.libraryPath = libraryPath;
        this.entrypointName = entrypointName;
    }
}
