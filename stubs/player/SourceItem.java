package player;

import media.TimelineBase;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a playlist item and its timeline. */
public class SourceItem {
    public TimelineBase timeline;
}
