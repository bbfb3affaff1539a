/*
 * Tests that DispatchTask in mode 1 releases its AudioTrack and counts down a shared counter of
 * pending releases. The run that brings the counter to zero must also shut down and clear the
 * shared executor.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import app.audio.SharedExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioReleaseTest {

    private static AudioTrack track() {
        return new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
    }

    @Test
    public void theLastPendingReleaseShutsTheSharedExecutorDown() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        SharedExecutor.releaseExecutor = executor;
        // Seeding the static executor and a count of 2 makes the second run the last one: going
        // from 2 to 1 keeps the executor, and going from 1 to 0 shuts it down.
        SharedExecutor.pendingReleaseCount = 2;
        Handler handler = new Handler(Looper.getMainLooper());

        AudioTrack first = track();
        new DispatchTask(first, null, handler, null, 1).run();
        // A released track reports STATE_UNINITIALIZED, and the assertion right after the run
        // shows the release happens during run itself.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());
        assertNotNull(SharedExecutor.releaseExecutor);

        new DispatchTask(track(), null, handler, null, 1).run();
        assertEquals(0, SharedExecutor.pendingReleaseCount);
        assertNull(SharedExecutor.releaseExecutor);
        // The test keeps its own reference to the executor, so it can check the shutdown after the
        // static field has been cleared.
        assertTrue(executor.isShutdown());
    }
}
