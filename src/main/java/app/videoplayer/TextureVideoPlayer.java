package app.videoplayer;

import io.flutter.view.TextureRegistry;

import java.util.Arrays;
import java.util.List;

import R.y;

import Y.E_2;
import Y.r_2;

import k0.s_2;

/** A video player that shows on a texture surface, with the transport controls its channels call. */
public final class TextureVideoPlayer extends VideoPlayer {

    public TextureVideoPlayer(s_2 playerContext, y mediaItem, U.c options, TextureRegistry.SurfaceProducer surfaceProducer, m4.d_2 playerConfig) {
        super(playerContext, mediaItem, options, surfaceProducer, playerConfig);
    }

    @Override
    public SurfaceEventListener createEventListener(r_2 player, TextureRegistry.SurfaceProducer surfaceProducer) {
        return new SurfaceEventListener(player, surfaceProducer);
    }

    public void play() {
        ((E_2) player).play();
    }

    public void pause() {
        ((E_2) player).pause();
    }

    public void seekTo(long positionMs) {
        ((E_2) player).seekTo(positionMs);
    }

    /** The play position and the buffered position, in milliseconds. */
    public List<Long> getPlaybackState() {
        E_2 exoPlayer = (E_2) player;
        return Arrays.asList(exoPlayer.getCurrentPosition(), exoPlayer.getBufferedPosition());
    }
}
