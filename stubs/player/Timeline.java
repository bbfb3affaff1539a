package player;

import media.TimelineBase;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a playlist timeline of its items' windows. */
public class Timeline extends TimelineBase {
    public final TimelineBase[] windows;

    public Timeline(TimelineBase[] windows) {
        super(0);
        this.windows = windows;
    }

    @Override
    public boolean isEmpty() {
        return windows.length == 0;
    }
}
