package app.content;

import java.util.Collections;
import java.util.List;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an unmodifiable view of playlist items. */
public class ContentUtils {
    public final List<Object> items;

    private ContentUtils(List<Object> items) {
        this.items = items;
    }

    public static ContentUtils wrap(ContentList list) {
        return new ContentUtils(Collections.unmodifiableList(list));
    }
}
