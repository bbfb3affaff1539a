package content;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the shared empty list. */
public class ContentUtils {
    public static final ContentList DEFAULT_LIST = new ContentList();
}
