package text;

/** Marks a decoder of one subtitle format. */
public interface SubtitleDecoder {
}
