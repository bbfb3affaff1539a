/*
 * Drives a VideoPlayerPlugin over its message channels the way Dart would. Lists encoded with
 * VideoPlayerCodec are fed into an EncoderConfigHolder, the plugin's handlers act on the player,
 * and replies are decoded back into lists. A create call returns a player id. Channels named API
 * plus method plus id carry play, pause, seek, volume, speed and looping for that player. Dispose
 * removes those handlers.
 */
package app.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.DartExecutor;

import channels.EncoderConfigHolder;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Y.E_2;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPluginTest {
    /**
     * Prefix of each per-player channel name; the method and the player id are appended, as in API
     * + "play." + id.
     */
    private static final String API = "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.";

    /**
     * Assigned at the start of the test and used by send.
     */
    private EncoderConfigHolder messenger;

    /**
     * Returns null when no reply was delivered; otherwise returns the reply decoded as a list
     * whose first element is the result, or the exception's class name on failure.
     */
    private List<?> send(String channel, List<?> args) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.handleMessageFromDart(channel, VideoPlayerCodec.INSTANCE.encodeMessage(args), reply::set);
        return reply.get() == null ? null : (List<?>) VideoPlayerCodec.INSTANCE.decodeMessage(reply.get());
    }

    @Test
    public void playerIsDrivenOverItsChannelsAndDisposeClearsThem() {
        FlutterJNI jni = new FlutterJNI();
        messenger = new EncoderConfigHolder(jni, 0);
        DartExecutor executor = new DartExecutor();
        executor.delegate = messenger;
        // The executor's delegate is the messenger, so channels the plugin sets up on the executor
        // receive what send injects.
        VideoPlayerPlugin plugin = new VideoPlayerPlugin(RuntimeEnvironment.getApplication(), executor, jni);
        plugin.register();

        // The first element of the create reply is the new player's id, read as a Number and
        // widened to long.
        long id = ((Number) send(VideoPlayerPlugin.CREATE, Collections.singletonList("https://localhost/a.mp4")).get(0)).longValue();
        E_2 player = (E_2) plugin.players.get(id).player;
        send(API + "play." + id, Collections.emptyList());
        assertTrue(player.playWhenReady);
        send(API + "pause." + id, Collections.emptyList());
        assertFalse(player.playWhenReady);
        send(API + "seekTo." + id, Collections.singletonList(1500L));
        // The reply's first element is a two-value list, and after seeking to 1500 both values are
        // 1500.
        assertEquals(Arrays.asList(1500L, 1500L), send(API + "getPlaybackState." + id, Collections.emptyList()).get(0));
        send(API + "setVolume." + id, Collections.singletonList(1.5));
        // A requested volume of 1.5 is expected to show as 1.0.
        assertEquals(1.0f, player.T_3, 0f);
        send(API + "setPlaybackSpeed." + id, Collections.singletonList(2.0));
        assertEquals(2.0f, player.b0.o.speed, 0f);
        send(API + "setLooping." + id, Collections.singletonList(true));
        // Looping true is expected to leave C at 2.
        assertEquals(2, player.C);

        // A null looping flag makes the handler fail. The reply carries the exception's simple
        // class name first, instead of the exception reaching the caller.
        List<?> error = send(API + "setLooping." + id, Collections.singletonList(null));
        assertEquals("NullPointerException", error.get(0));

        send(VideoPlayerPlugin.DISPOSE, Collections.singletonList(id));
        assertTrue(player.Y_3);
        // After dispose, the per-player channel has no handler, so no reply arrives and send
        // returns null.
        assertNull(send(API + "play." + id, Collections.emptyList()));
    }
}
