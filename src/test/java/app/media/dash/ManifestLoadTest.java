/*
 * Feeds finished manifest loads to MessageHandler.onLoadCompleted and checks how DashMediaSource
 * takes them. A fresh manifest replaces the current one and updates its bookkeeping, while a stale
 * dynamic one is dropped and counted as a reload attempt.
 */
package app.media.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import app.media.loader.LoadTask;
import app.media.manifest.DashManifest;
import app.network.MessageHandler;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManifestLoadTest {

    /**
     * Builds a completed LoadTask for the source's manifest URI that carries the given manifest.
     * Its last URI differs from the one requested, as after a redirect.
     */
    private static LoadTask loaded(DashMediaSource source, DashManifest manifest) {
        LoadTask task = new LoadTask(null, source.manifestUri, 4, null);
        task.result = manifest;
        task.source.lastUri = Uri.parse("https://localhost/moved.mpd");
        return task;
    }

    @Test
    public void aLoadedManifestReplacesTheCurrentOneAndAStaleOneIsReloaded() {
        DashMediaSource source = new DashMediaSource(null, Uri.parse("https://localhost/a.mpd"));
        MessageHandler handler = new MessageHandler(source, 0);
        source.manifest = new DashManifest(Arrays.asList(new DashManifest.Period(0), new DashManifest.Period(10000)), false, 0, null, null);

        DashManifest next = new DashManifest(Collections.singletonList(new DashManifest.Period(10000)), false, 0, null, null);
        // With 50000 and 1200, the expected load start is 50000 - 1200 = 48800. The new period
        // list begins at the old second period, and firstPeriodId is expected to move to 1.
        handler.onLoadCompleted(loaded(source, next), 50000, 1200);
        assertSame(next, source.manifest);
        assertEquals(1, source.firstPeriodId);
        assertEquals(48800, source.loadStartTimestampMs);
        // The task's last URI becomes the source's manifest URI for later loads.
        assertEquals(Uri.parse("https://localhost/moved.mpd"), source.manifestUri);
        assertEquals(1, source.processedManifests);

        // A dynamic manifest published before the expiry is stale: it is not taken.
        source.expiredPublishTimeUs = 5000000;
        DashManifest stale = new DashManifest(Collections.singletonList(new DashManifest.Period(10000)), true, 1000, null, null);
        handler.onLoadCompleted(loaded(source, stale), 60000, 100);
        assertSame(next, source.manifest);
        assertEquals(1, source.staleReloadAttempts);
        // The stale case only counts a reload attempt: the current manifest stays in place and no
        // fatal error is set.
        assertNull(source.fatalError);
    }
}
