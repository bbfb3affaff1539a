package app.content;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a source of playlist items. */
public interface ContentSource {
    ContentList getItems();
}
