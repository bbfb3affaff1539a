package app.config;

import app.subscription.Dispatcher;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a player's config with its playback options. */
public class ConfigHolder implements Dispatcher {
    public Object options;

    @Override
    public Object getOptions() {
        return options;
    }
}
