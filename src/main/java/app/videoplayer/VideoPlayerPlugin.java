/*
 * Manages players keyed by texture id. create makes a surface producer, builds a
 * TextureVideoPlayer on it and wires its channels under the id as suffix. dispose looks the id up
 * in the same map.
 */
package app.videoplayer;

import android.content.Context;

import app.crypto.holder.BasicMessageChannel;

import io.flutter.view.TextureRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messenger.BinaryMessenger;

import o0.z_2;

import R.y;

/**
 * Creates a player for a media URI on a new texture and registers its channels under the texture
 * id as suffix; dispose releases the player and clears its channels.
 */
public final class VideoPlayerPlugin {
    public static final String CREATE = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create";
    public static final String DISPOSE = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose";

    public final Context context;
    public final BinaryMessenger messenger;
    public final TextureRegistry textures;
    public final Map<Long, VideoPlayer> players = new HashMap<>();

    public VideoPlayerPlugin(Context context, BinaryMessenger messenger, TextureRegistry textures) {
        this.context = context;
        this.messenger = messenger;
        this.textures = textures;
    }

    public void register() {
        // The create reply is a one-element list holding the new texture id.
        new BasicMessageChannel(messenger, CREATE, VideoPlayerCodec.INSTANCE, null).setMessageHandler(message -> Collections.singletonList(create((String) ((List) message).get(0))));
        new BasicMessageChannel(messenger, DISPOSE, VideoPlayerCodec.INSTANCE, null).setMessageHandler(message -> {
            // Removes the entry before disposing, so the id no longer maps to a released player;
            // an unknown id does nothing but still gets the [null] reply.
            VideoPlayer player = players.remove(((Number) ((List) message).get(0)).longValue());
            if (player != null) {
                player.dispose();
            }
            return Collections.singletonList(null);
        });
    }

    /** The new player's texture id. */
    public long create(String uri) {
        // Each call creates a new producer, and its id becomes the key and the suffix for the
        // player.
        TextureRegistry.SurfaceProducer producer = textures.createSurfaceProducer();
        VideoPlayer player = new TextureVideoPlayer(new k0.s_2(), new y(uri), new U.c(false), producer,
                new m4.d_2(0, context, ctx -> new z_2()));
        // For example, texture id 7 gives the suffix "7", so each channel name of this player ends
        // in "7".
        String suffix = String.valueOf(producer.id);
        // Channels are set up before the player is stored in the map, so a failure here leaves no
        // entry behind.
        VideoPlayer.setUp(messenger, suffix, player);
        player.messenger = new C1.a_2(messenger, suffix);
        players.put(producer.id, player);
        return producer.id;
    }
}
