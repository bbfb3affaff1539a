package tx3g;

import java.util.List;

import text.SubtitleDecoder;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: a subtitle decoder that decodes nothing. */
public class QuickTimeDecoder implements SubtitleDecoder {
    public final List initializationData;

    public QuickTimeDecoder(List initializationData) {
        this.initializationData = initializationData;
    }
}
