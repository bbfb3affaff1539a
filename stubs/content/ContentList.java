package content;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: an immutable list holder. */
public class ContentList {
}
