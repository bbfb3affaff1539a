package app.videoplayer;

import app.messaging.StandardCodec;

/** The video player channels' message codec: the standard message format. */
public class f_2 extends StandardCodec {
    public static final f_2 d = new f_2();
}
