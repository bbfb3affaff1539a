package app.videoplayer;

/** The value an ad callback of the default kind is handed with. */
public final class _g {
}
