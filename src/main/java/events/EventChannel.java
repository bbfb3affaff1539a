/*
 * Lists the device's codecs by index, from 0 to getCodecCount() - 1, and tells whether a codec's
 * capabilities support a media type or secure playback.
 */
package events;

import android.media.MediaCodecInfo;

/** The device's codecs and what they support. */
public interface EventChannel {

    boolean supportsCodec(String mediaType, MediaCodecInfo.CodecCapabilities capabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
