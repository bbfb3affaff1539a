package app.bundle;

import app.config.ConfigHolder;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a player's config and its playlist. */
public class ComponentBundle {
    public ConfigHolder config;
    public Playlist scheduler = new Playlist();

    public static class Playlist {
        public Object contents;
        public Object firstTrack;
        public Object secondTrack;
        public Object player;
        public Object options;
        public Object startedWith;

        public void start(Object options) {
            startedWith = options;
        }
    }
}
