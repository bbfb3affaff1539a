package text;

import core.AppInfo;

/** Picks the decoder for a subtitle format. */
public interface MediaSourceFactory {

    int getTextTrackType(AppInfo format);

    boolean isSubtitleFormat(AppInfo format);

    SubtitleDecoder createSubtitleDecoder(AppInfo format);
}
