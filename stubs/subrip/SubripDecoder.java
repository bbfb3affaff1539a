package subrip;

import text.SubtitleDecoder;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a subtitle decoder that decodes nothing. */
public class SubripDecoder implements SubtitleDecoder {
    public SubripDecoder() {
    }
}
