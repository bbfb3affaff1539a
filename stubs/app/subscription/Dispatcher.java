package app.subscription;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: what hands out the current playback options. */
public interface Dispatcher {
    Object getOptions();
}
