package app.videoplayer;

/** The value an ad callback of kind 8 is handed with. */
public final class _a {
}
