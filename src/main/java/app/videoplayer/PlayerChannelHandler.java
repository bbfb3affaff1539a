/*
 * Turns each channel message into a call on the player and wraps the outcome in a reply list.
 */
package app.videoplayer;

import android.util.Log;

import app.crypto.holder.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers one of a player's channels, picked by mode: 0 setLooping, 1 setVolume, 2
 * setPlaybackSpeed, 3 play, 4 pause, 5 seekTo, 6 getPlaybackState. The reply is a list that holds
 * the result, or the error's class, message and stack trace.
 */
public final class PlayerChannelHandler implements BasicMessageChannel.Handler {
    public final VideoPlayer api;
    public final int mode;

    public PlayerChannelHandler(VideoPlayer api, int mode) {
        this.api = api;
        this.mode = mode;
    }

    @Override
    public Object onMessage(Object message) {
        // The message must be a List; for modes 0, 1, 2 and 5 its first element is the argument.
        List<Object> args = (List<Object>) message;
        ArrayList<Object> reply = new ArrayList<>();
        try {
            Object result = null;
            // default covers mode 6 and every other value, so an unknown mode reads the playback
            // state.
            switch (mode) {
                case 0:
                    api.setLooping((Boolean) args.get(0));
                    break;
                case 1:
                    api.setVolume((Double) args.get(0));
                    break;
                case 2:
                    api.setPlaybackSpeed((Double) args.get(0));
                    break;
                case 3:
                    ((TextureVideoPlayer) api).play();
                    break;
                case 4:
                    ((TextureVideoPlayer) api).pause();
                    break;
                case 5:
                    ((TextureVideoPlayer) api).seekTo(((Number) args.get(0)).longValue());
                    break;
                default:
                    result = ((TextureVideoPlayer) api).getPlaybackState();
                    break;
            }
            // Setters leave result null, so their success reply is [null].
            reply.add(result);
        } catch (RuntimeException e) {
            // A null argument unboxed in modes 0 to 2 throws NullPointerException, and the reply
            // becomes three strings, such as ["NullPointerException", null, trace].
            reply.addAll(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), Log.getStackTraceString(e)));
        }
        return reply;
    }
}
