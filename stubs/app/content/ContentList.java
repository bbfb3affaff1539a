package app.content;

import java.util.ArrayList;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the items of a playlist. */
public class ContentList extends ArrayList<Object> {
}
