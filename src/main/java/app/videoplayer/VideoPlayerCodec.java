package app.videoplayer;

import app.messaging.StandardCodec;

/** The video player channels' message codec: the standard message format. */
public class VideoPlayerCodec extends StandardCodec {
    public static final VideoPlayerCodec INSTANCE = new VideoPlayerCodec();
}
