package webvtt;

import text.SubtitleDecoder;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a subtitle decoder that decodes nothing. */
public class Tx3gDecoder implements SubtitleDecoder {
    public final int mode;

    public Tx3gDecoder(int mode) {
        this.mode = mode;
    }
}
