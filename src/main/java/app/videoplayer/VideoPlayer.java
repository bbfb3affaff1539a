/*
 * Wraps one player behind a message-channel api. The constructor builds the player, loads one
 * media item, attaches a listener the subclass supplies, and sets audio attributes and focus.
 * setUp binds seven named channels to this object, or clears them when given null. dispose clears
 * them again through the stored messenger before releasing the player. Each setter takes a boxed
 * value from a channel, converts it, and changes the player only when the value differs from its
 * current one. The player field is typed Y.r_2, but each method casts it to E_2 to reach its
 * fields.
 */
package app.videoplayer;

import B2.I_2;
import B2.c0_2;

import R.H_2;
import R.y;

import U.u_2;

import Y.D_2;
import Y.E_2;
import Y.G_2;
import Y.K_2;
import Y.h0_2;
import Y.w_2;

import android.content.Context;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import k0.s_2;

import app.videoplayer.SurfaceEventListener;
import app.videoplayer.VideoPlayerCodec;
import app.videoplayer.PlayerChannelHandler;

import o0.a0_2;
import o0.z_2;

import app.crypto.holder.BasicMessageChannel;

import app.integrity.ConfigParsers;

public abstract class VideoPlayer {
   /**
    * Read by dispose; when non-null, its c_2 and b are cast to the binary messenger and the
    * channel suffix used to unregister the channels.
    */
   public C1.a_2 messenger;
   public final s_2 playerContext;
   public final TextureRegistry.SurfaceProducer surfaceProducer;
   /**
    * Holds the E_2 built in the constructor, so the casts to E_2 elsewhere in this class match
    * what is stored.
    */
   public final Y.r_2 player;

   /**
    * Builds the player from playerConfig, whose b is the Context and whose c yields the source
    * factory. It then replaces the playlist, attaches the subclass listener and applies audio
    * attributes, in that order.
    */
   public VideoPlayer(s_2 playerContext, y mediaItem, U.c options, TextureRegistry.SurfaceProducer surfaceProducer, m4.d_2 playerConfig) {
      this.playerContext = playerContext;
      this.surfaceProducer = surfaceProducer;
      E_2 exoPlayer;
      // Both configurations build the player the same way from the configured source factory.
      switch (playerConfig.a) {
         case 0:
            {
               Context context = playerConfig.b;
               Y.p_2 builder = new Y.p_2(context);
               z_2 sourceFactory = playerConfig.c.c(context);
               U.m_2.h(!builder.q);
               builder.d = new Y.o_2(sourceFactory, 0);
               U.m_2.h(!builder.q);
               builder.q = true;
               int apiLevel = U.z_2.a;
               exoPlayer = new E_2(builder);
               break;
            }
         default:
            {
               Context context = playerConfig.b;
               Y.p_2 builder = new Y.p_2(context);
               z_2 sourceFactory = playerConfig.c.c(context);
               U.m_2.h(!builder.q);
               builder.d = new Y.o_2(sourceFactory, 0);
               U.m_2.h(!builder.q);
               builder.q = true;
               int apiLevel = U.z_2.a;
               exoPlayer = new E_2(builder);
               break;
            }
      }
      this.player = exoPlayer;

      // Replaces the current playlist with the single given media item.
      c0_2 mediaItems = I_2.v(mediaItem);
      ((E_2) this.player).H();
      // Each item is turned into a source by the player's q factory before the old playlist
      // entries are touched.
      ArrayList mediaSources = new ArrayList<>();

      for (int i = 0; i < mediaItems.d_3; i++) {
         y item = (y) mediaItems.get(i);
         mediaSources.add(((E_2) this.player).q.c(item));
      }

      ((E_2) this.player).H();
      ((E_2) this.player).q(((E_2) this.player).b0);
      ((E_2) this.player).n();
      ((E_2) this.player).D = ((E_2) this.player).D + 1;
      // holders is the player's own list of playlist entries; every entry is removed, and the new
      // ones are inserted at the same indices further down.
      ArrayList holders = ((E_2) this.player).o;
      if (!holders.isEmpty()) {
         int size = holders.size();

         // Removing from the back means no ArrayList element has to shift on each remove.
         for (int i = size - 1; i >= 0; i--) {
            holders.remove(i);
         }

         // Drops the removed entries from the shuffle order and shifts the remaining indices.
         a0_2 shuffleOrder = ((E_2) this.player).H;
         int[] shuffled = shuffleOrder.b;
         // This length matches the writes below only when exactly size entries of shuffled lie in
         // [0, size); one slot is written for every other entry.
         int[] remaining = new int[shuffled.length - size];
         int removedCount = 0;

         // Example with size 2 and shuffled [1, 3, 0, 2]: entries 1 and 0 fall in the removed
         // range, 3 becomes 1 and 2 becomes 0, giving remaining [1, 0]. Negative entries are
         // copied unchanged.
         for (int i = 0; i < shuffled.length; i++) {
            int index = shuffled[i];
            if (index >= 0 && index < size) {
               removedCount++;
            } else {
               int targetIndex = i - removedCount;
               if (index >= 0) {
                  index -= size;
               }

               remaining[targetIndex] = index;
            }
         }

         ((E_2) this.player).H = new a0_2(remaining, new Random(shuffleOrder.a.nextLong()));
      }

      ArrayList holderList = new ArrayList<>();

      // Each source gets a Y.a0_2 holder built with the player's p value. A D_2 made from holder.b
      // and holder.a goes back into holders at the same index, while holderList keeps the holders
      // for the message sent to the internal player.
      for (int i = 0; i < mediaSources.size(); i++) {
         Y.a0_2 holder = new Y.a0_2((o0.a_2) mediaSources.get(i), ((E_2) this.player).p);
         holderList.add(holder);
         holders.add(i, new D_2(holder.b, holder.a));
      }

      ((E_2) this.player).H = ((E_2) this.player).H.a(holderList.size());
      // The timeline is built from the refilled holders and the shuffle order after H.a has been
      // given the new holder count.
      h0_2 timeline = new h0_2(holders, ((E_2) this.player).H);
      boolean empty = timeline.p();
      int windowCount = timeline.d;
      // Throws N4.m_2 for a non-empty timeline whose window count d is -1 or less.
      if (!empty && -1 >= windowCount) {
         throw new N4.m_2();
      }

      int firstWindow = timeline.a(false);
      Y.c0_2 info = ((E_2) this.player).v(((E_2) this.player).b0, timeline, ((E_2) this.player).w(timeline, firstWindow, -9223372036854775807L));
      int state = info.e;
      // Example: one item gives firstWindow 0 and windowCount 1, so unless info.e is 1 the state
      // becomes 2. If firstWindow is not below windowCount, or the timeline is empty, it becomes
      // 4. A firstWindow of -1 keeps info.e unchanged.
      if (firstWindow != -1 && state != 1) {
         if (!timeline.p() && firstWindow < windowCount) {
            state = 2;
         } else {
            state = 4;
         }
      }

      Y.c0_2 newInfo = info.g(state);
      // The same -9223372036854775807L that was passed to w is converted by U.z_2.L into the start
      // position for message 17.
      long startPosition = U.z_2.L(-9223372036854775807L);
      // Message 17 hands the holders, shuffle order, first window and start position to the
      // internal player. F then publishes newInfo with reason 4, and it sets the flag only when
      // b.a differs between the old and new info and the old timeline a is not empty.
      a0_2 order = ((E_2) this.player).H;
      ((E_2) this.player).k.i.a(17, new G_2(holderList, order, firstWindow, startPosition)).b();
      ((E_2) this.player).F(newInfo, 0, !((E_2) this.player).b0.b.a.equals(newInfo.b.a) && !((E_2) this.player).b0.a.p(), 4, ((E_2) this.player).o(newInfo), -1);
      ((E_2) this.player).y();
      Y.r_2 createdPlayer = this.player;
      // createEventListener runs inside this constructor, before any subclass field initializers
      // have run. The listener it returns is added to the player's l set.
      SurfaceEventListener listener = this.createEventListener(createdPlayer, surfaceProducer);
      E_2 listenedPlayer = (E_2) createdPlayer;
      listenedPlayer.l.a(listener);

      // When options.a is true, the focus attributes passed on below are null; otherwise they are
      // the same attributes as the player's.
      boolean mixWithOthers = options.a;
      R.c audioAttributes = new R.c(3);
      E_2 audioPlayer = (E_2) this.player;
      audioPlayer.H();
      // Skipped when Y_3 is already true; dispose sets it to true as its last step.
      if (!audioPlayer.Y_3) {
         // The attributes are stored, passed to A(1, 3, ...) and announced as event 20 only when
         // they differ from the current S.
         boolean unchanged = Objects.equals(audioPlayer.S, audioAttributes);
         U.l_2 listeners = audioPlayer.l;
         if (!unchanged) {
            audioPlayer.S = audioAttributes;
            audioPlayer.A(1, 3, audioAttributes);
            listeners.c(20, new B0.a_2(audioAttributes, 9));
         }

         // Audio focus is only handled when not mixing with other audio.
         R.c focusAttributes = !mixWithOthers ? audioAttributes : null;
         Y.f_2 focusManager = audioPlayer.y;
         focusManager.b(focusAttributes);
         audioPlayer.h.a(audioAttributes);
         boolean playWhenReady = audioPlayer.s();
         audioPlayer.H();
         // d takes the current state b0.e and playWhenReady. A result of -1 passes 2 to E and any
         // other result passes 1; listeners.b() runs after the c call above.
         int focusResult = focusManager.d(audioPlayer.b0.e, playWhenReady);
         audioPlayer.E(focusResult, focusResult == -1 ? 2 : 1, playWhenReady);
         listeners.b();
      }
   }

   /**
    * Registers or clears one handler per VideoPlayerInstanceApi channel on binaryMessenger. A
    * non-empty suffix is appended after a dot, so suffix "2" gives names ending in "setLooping.2";
    * an empty suffix keeps the base names, and a null suffix throws before any channel is made.
    * Passing null for api detaches every handler, which is how dispose unregisters.
    */
   public static void setUp(messenger.BinaryMessenger binaryMessenger, String messageChannelSuffix, VideoPlayer api) {
      String suffix;
      if (messageChannelSuffix.isEmpty()) {
         suffix = "";
      } else {
         suffix = ".".concat(messageChannelSuffix);
      }

      // All seven channels share the single VideoPlayerCodec instance.
      VideoPlayerCodec codec = VideoPlayerCodec.INSTANCE;
      BasicMessageChannel setLoopingChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setLooping", suffix), codec, null);
      if (api != null) {
         // The second PlayerChannelHandler argument, 0 to 6, picks which api method the channel calls.
         setLoopingChannel.setMessageHandler(new PlayerChannelHandler(api, 0));
      } else {
         setLoopingChannel.setMessageHandler(null);
      }

      BasicMessageChannel setVolumeChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setVolume", suffix), codec, null);
      if (api != null) {
         setVolumeChannel.setMessageHandler(new PlayerChannelHandler(api, 1));
      } else {
         setVolumeChannel.setMessageHandler(null);
      }

      BasicMessageChannel setPlaybackSpeedChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setPlaybackSpeed", suffix), codec, null);
      if (api != null) {
         setPlaybackSpeedChannel.setMessageHandler(new PlayerChannelHandler(api, 2));
      } else {
         setPlaybackSpeedChannel.setMessageHandler(null);
      }

      BasicMessageChannel playChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.play", suffix), codec, null);
      if (api != null) {
         playChannel.setMessageHandler(new PlayerChannelHandler(api, 3));
      } else {
         playChannel.setMessageHandler(null);
      }

      BasicMessageChannel pauseChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.pause", suffix), codec, null);
      if (api != null) {
         pauseChannel.setMessageHandler(new PlayerChannelHandler(api, 4));
      } else {
         pauseChannel.setMessageHandler(null);
      }

      BasicMessageChannel seekToChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.seekTo", suffix), codec, null);
      if (api != null) {
         seekToChannel.setMessageHandler(new PlayerChannelHandler(api, 5));
      } else {
         seekToChannel.setMessageHandler(null);
      }

      BasicMessageChannel getPlaybackStateChannel = new BasicMessageChannel(binaryMessenger, ConfigParsers.concat("dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.getPlaybackState", suffix), codec, null);
      if (api != null) {
         getPlaybackStateChannel.setMessageHandler(new PlayerChannelHandler(api, 6));
      } else {
         getPlaybackStateChannel.setMessageHandler(null);
      }
   }

   /**
    * Tears down in a fixed order: channels first, then listeners, the internal player, this
    * player's meter entry, the playback info, the collector, the track selector and the surface.
    * Y_3 is set last.
    */
   public void dispose() {
      // Unregisters the channel handlers before releasing the player.
      C1.a_2 messenger = this.messenger;
      if (messenger != null) {
         setUp((messenger.BinaryMessenger) messenger.c_2, (String) messenger.b, null);
      }

      E_2 exoPlayer = (E_2) this.player;
      // Logs the player's identity hash together with U.z_2.e and R.z_2.b; b is read under the
      // R.z_2 class lock.
      StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exoPlayer)))
            .append(" [AndroidXMedia3/1.5.1] [").append(U.z_2.e).append("] [");
      HashSet registeredModules = R.z_2.a;
      String moduleNames;
      synchronized (R.z_2.class) {
         moduleNames = R.z_2.b;
      }
      U.m_2.p("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
      exoPlayer.H();
      exoPlayer.x.d();
      exoPlayer.z.getClass();
      exoPlayer.A.getClass();
      Y.f_2 focusManager = exoPlayer.y;
      focusManager.c = null;
      focusManager.a();
      focusManager.c(0);
      K_2 internalPlayer = exoPlayer.k;
      boolean released;
      // Under the internal player's lock, message 7 is sent only if it is not already released (M)
      // and its playback thread is alive. n0 is then given a Y.o_2 condition and v, and M is read
      // again. A dead thread or an earlier release counts as released.
      synchronized (internalPlayer) {
         if (!internalPlayer.M && internalPlayer.k.getThread().isAlive()) {
            internalPlayer.i.e(7);
            internalPlayer.n0(new Y.o_2(internalPlayer, 1), internalPlayer.v);
            released = internalPlayer.M;
         } else {
            released = true;
         }
      }
      // Listeners get event 10 with W2.h_2(4) only when M was still false after n0 returned.
      if (!released) {
         exoPlayer.l.e(10, new W2.h_2(4));
      }
      exoPlayer.l.d();
      // The null token removes every pending callback and message on handler i.a.
      exoPlayer.i.a.removeCallbacksAndMessages(null);
      s0.d_2 meter = exoPlayer.t;
      Z.d_2 collector = exoPlayer.r;
      CopyOnWriteArrayList<s0.c> meterListeners = ((s0.h_2) meter).b.b;
      // Entries whose b is this player's collector r are marked c = true and removed. Removing
      // inside the for-each works because a CopyOnWriteArrayList iterator walks a snapshot.
      for (s0.c entry : meterListeners) {
         if (entry.b == collector) {
            entry.c = true;
            meterListeners.remove(entry);
         }
      }
      Y.c0_2 info = exoPlayer.b0;
      // If p is set, info.a() replaces b0 first. The info is then moved to state 1, rebuilt by b
      // with its own b, and given q = s and r = 0.
      if (info.p) {
         exoPlayer.b0 = info.a();
      }
      Y.c0_2 idleInfo = exoPlayer.b0.g(1);
      exoPlayer.b0 = idleInfo;
      Y.c0_2 resetInfo = idleInfo.b(idleInfo.b);
      exoPlayer.b0 = resetInfo;
      resetInfo.q = resetInfo.s;
      exoPlayer.b0.r = 0L;
      Z.d_2 releasedCollector = exoPlayer.r;
      U.v_2 handler = releasedCollector.h;
      U.m_2.i(handler);
      // The collector's release runs as C1.c(collector, 7) posted to its handler h, not directly
      // in this call.
      handler.c(new C1.c(releasedCollector, 7));
      r0.q_2 trackSelector = exoPlayer.h;
      Object lock = trackSelector.c_2;
      synchronized (lock) {
         // Spatializer state listeners are an API 32 feature, so below that nothing is removed.
         // Removal happens only when both d and c are set, and both are cleared afterwards.
         if (U.z_2.a >= 32) {
            r0.l_2 spatializer = trackSelector.g;
            if (spatializer != null) {
               r0.k_2 stateListener = spatializer.d;
               if (stateListener != null && spatializer.c != null) {
                  spatializer.a.removeOnSpatializerStateChangedListener(stateListener);
                  spatializer.c.removeCallbacksAndMessages(null);
                  spatializer.c = null;
                  spatializer.d = null;
               }
            }
         }
      }
      trackSelector.a = null;
      trackSelector.b = null;
      exoPlayer.z();
      // The surface N is released and cleared only if one was set.
      Surface surface = exoPlayer.N;
      if (surface != null) {
         surface.release();
         exoPlayer.N = null;
      }
      int defaultValue = T.c.b;
      // Set last; the constructor's audio block checks it.
      exoPlayer.Y_3 = true;
   }

   /**
    * Maps true to repeat mode 2 and false to 0; a null Boolean throws on unboxing. Only a change
    * of C sends message 11, with the mode as its first argument, to the internal player, followed
    * by event 8, D() and listeners.b(). For example, calling with true twice sends one message.
    */
   public final void setLooping(Boolean looping) {
      int repeatMode;
      if (looping) {
         repeatMode = 2;
      } else {
         repeatMode = 0;
      }

      E_2 exoPlayer = (E_2) this.player;
      exoPlayer.H();
      if (exoPlayer.C != repeatMode) {
         exoPlayer.C = repeatMode;
         U.v_2 handler = exoPlayer.k.i;
         u_2 message = U.v_2.b();
         message.a = handler.a.obtainMessage(11, repeatMode, 0);
         message.b();
         w_2 event = new w_2(repeatMode);
         U.l_2 listeners = exoPlayer.l;
         listeners.c(8, event);
         exoPlayer.D();
         listeners.b();
      }
   }

   /**
    * Wraps speed in H_2 and applies it only when it differs from b0.o. D is incremented before
    * message 4 is queued, and F publishes the new info with reason 5. A null speed throws on
    * unboxing.
    */
   public final void setPlaybackSpeed(Double speed) {
      H_2 parameters = new H_2(speed.floatValue());
      E_2 exoPlayer = (E_2) this.player;
      exoPlayer.H();
      if (!exoPlayer.b0.o.equals(parameters)) {
         Y.c0_2 info = exoPlayer.b0.f(parameters);
         exoPlayer.D++;
         exoPlayer.k.i.a(4, parameters).b();
         exoPlayer.F(info, 0, false, 5, -9223372036854775807L, -1);
      }
   }

   /**
    * Clamps with Math to [0, 1], so 1.7 becomes 1.0 and -0.2 becomes 0.0, then passes the value
    * through U.z_2.h with bounds 0 and 1. On a change, T_3 stores the value and A(1, 2, ...)
    * receives it multiplied by the focus manager's g (0.5 times 0.8 gives 0.4). Event 22 is then
    * sent.
    */
   public final void setVolume(Double volume) {
      float clamped = (float) Math.max(0.0, Math.min(1.0, volume.doubleValue()));
      E_2 exoPlayer = (E_2) this.player;
      exoPlayer.H();
      float newVolume = U.z_2.h(clamped, 0.0F, 1.0F);
      if (exoPlayer.T_3 != newVolume) {
         exoPlayer.T_3 = newVolume;
         exoPlayer.A(1, 2, exoPlayer.y.g * newVolume);
         Y.u_2 event = new Y.u_2(newVolume);
         exoPlayer.l.e(22, event);
      }
   }

   /**
    * Called once from the constructor, before any subclass field initializers run; the returned
    * listener is added to the player's l set.
    */
   public abstract SurfaceEventListener createEventListener(Y.r_2 player, TextureRegistry.SurfaceProducer surfaceProducer);
}
