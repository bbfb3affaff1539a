/*
 * Runs TaskRunner in two forms without Robolectric. In one, a content source fills a subscription
 * bundle's playlist, and the player is built on the first run and reused afterwards. In the other,
 * a sample stream's queue is registered under its id in a session config, which is then refreshed.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.audio.AudioTrack;
import app.bundle.ComponentBundle;
import app.config.ConfigHolder;
import app.content.ContentList;
import app.session.SampleQueue;
import app.session.SampleStream;
import app.session.SessionConfig;
import app.session.SessionHolder;
import app.subscription.SubscriptionTask;

import org.junit.Test;

public class PlaylistTasksTest {

    @Test
    public void thePlayerIsBuiltOnceAndTheTracksFollowTheContents() {
        SubscriptionTask task = new SubscriptionTask();
        // The runner reads the bundle's config, and the options string set here is what the player
        // is expected to be started with.
        task.bundle = new ComponentBundle();
        task.bundle.config = new ConfigHolder();
        task.bundle.config.options = "options";
        AudioTrack first = new AudioTrack();
        AudioTrack queued = new AudioTrack();
        ContentList items = new ContentList();
        items.add(first);
        // The source's first item becomes firstTrack, while the separately passed track becomes
        // secondTrack.
        new TaskRunner(task, (app.content.ContentSource) () -> items, queued, 3).run();
        ComponentBundle.Playlist playlist = task.bundle.scheduler;
        assertSame(first, playlist.firstTrack);
        assertSame(queued, playlist.secondTrack);
        // The player is kept so the second run can be checked to reuse the very same object.
        Object player = playlist.player;
        assertNotNull(player);
        assertEquals("options", playlist.startedWith);

        // Empty contents keep the tracks, and the player is not built again.
        new TaskRunner(task, (app.content.ContentSource) ContentList::new, null, 3).run();
        assertSame(first, playlist.firstTrack);
        assertSame(player, playlist.player);
    }

    @Test
    public void aSessionRegistersTheStreamsQueueAndRefreshesEitherWay() {
        SessionHolder holder = new SessionHolder();
        SessionConfig config = new SessionConfig();
        // The dispatcher's target is the config that the run is expected to update.
        holder.dispatcher.target = config;
        SampleQueue queue = new SampleQueue();
        // An anonymous stream with the fixed id 4; that id is the key under which its queue is
        // registered.
        SampleStream stream = new SampleStream() {
            @Override
            public SampleQueue getQueue() {
                return queue;
            }

            @Override
            public int getId() {
                return 4;
            }
        };
        new TaskRunner(holder, "session-1", stream, 7).run();
        assertEquals("session-1", config.sessionId);
        assertSame(queue, config.state.data.registry.queues.get(4));
        assertTrue(config.state.registered);
        // A single run refreshes the config exactly once.
        assertEquals(1, config.state.refreshCount);
    }
}
