/*
 * Robolectric tests for the event transport path. The first checks that a heartbeat fails once its
 * start is pushed twenty seconds back, and that a DispatchRunnable makes it pass again. The second
 * schedules events into an EventDatabase driven by a hand-set clock, removes the expired ones, and
 * reads the dropped count. The third logs events through the app's TransportRuntime and runs the
 * scheduled JobScheduler job against a local HTTP server at the app's upload URL. Events stay on a
 * 500 answer, are deleted on a 200, and are deleted and counted as dropped on a 400.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.database.DatabaseUtils;

import app.encoding.TransportConfig;
import app.events.EventMetadata;
import app.events.EventRecord;
import app.integrity.DispatchRunnable;
import app.integrity.ScheduledCheck;
import app.main.MainApplication;
import app.main.R;
import app.network.EngineInitializer;
import app.network.DartExecutor;
import app.scheduling.TransportScheduler;
import app.storage.EventDatabase;
import app.tasks2.TaskRunner;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import metrics.LogEventDropped;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    @Test
    public void theRunningHeartbeatIsTimelyUntilItMissesTenSeconds() {
        // The heartbeat is taken from the running application's protection delegate, so the test
        // checks the instance the app itself holds.
        ScheduledCheck heartbeat = ((EngineInitializer) ((MainApplication) RuntimeEnvironment.getApplication()).protection.delegate).heartbeat;
        assertTrue(new TaskDispatcher(heartbeat, 0).run().isOk());
        // Moving startTime 20000 ms into the past makes the check's result fail isOk().
        heartbeat.startTime = System.currentTimeMillis() - 20000;
        assertFalse(new TaskDispatcher(heartbeat, 0).run().isOk());
        // DispatchRunnable with 2 makes the check pass again.
        new DispatchRunnable(heartbeat, 2).run();
        assertTrue(new TaskDispatcher(heartbeat, 0).run().isOk());
    }

    @Test
    public void scheduledEventsAreStoredExpiredAndCountedAsDropped() {
        // A one-element array lets the test move the clock; the lambda reads now[0] on each call.
        long[] now = {1000};
        // The event is stored at time 1000 with Config(500), and moving the clock to 2000 is
        // enough for it to count as expired.
        EventDatabase database = new EventDatabase(RuntimeEnvironment.getApplication(), null, () -> now[0], new EventDatabase.Config(500));
        Map<String, app.backend.TransportBackend> backends = new HashMap<>();
        // Only "cct" is a known backend, so the second event targets an unknown one.
        backends.put("cct", new TransportConfig(1000, null));
        // The scheduling callback does nothing, so stored events stay in the database for the
        // checks below.
        TransportScheduler scheduler = new TransportScheduler(backends, database, (metadata, attempt, force) -> { });
        List<Exception> outcomes = new ArrayList<>();
        new TaskRunner(scheduler, new EventMetadata("cct"), outcomes::add, new EventRecord("e", new byte[] {1})).run();
        new TaskRunner(scheduler, new EventMetadata("unknown"), outcomes::add, new EventRecord("e", new byte[] {2})).run();
        assertEquals("cct", database.query(null).iterator().next().backend);
        // The caller learns that the event of the unknown backend was not scheduled.
        assertEquals(null, outcomes.get(0));
        // The failure arrives as an IllegalArgumentException passed to the callback, not thrown
        // from run().
        assertTrue(outcomes.get(1) instanceof IllegalArgumentException);

        now[0] = 2000;
        // TaskDispatcher with 21 returns the number of rows removed as expired: 1, the single
        // stored event.
        assertEquals(1, new TaskDispatcher(database, 21).execute());
        assertFalse(database.query(null).iterator().hasNext());
        // TaskDispatcher with 20 returns a LogEventDropped whose count includes the expired event.
        assertEquals(1L, ((LogEventDropped) new TaskDispatcher(database, 20).execute()).droppedCount);
    }

    @Test
    public void loggedEventsAreUploadedByTheScheduledJobAndKeptOnAServerError() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TransportRuntime runtime = TransportRuntime.getInstance();
        List<String> batches = new ArrayList<>();
        // A one-element array, so the server lambda answers with whatever status the test has set
        // at each step.
        int[] status = {500};
        URL url = new URL(app.getString(R.string.transport_upload_url));
        // The server binds the host, port and path of the app's upload URL resource, so the app's
        // uploader reaches it.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // Request bodies are gzip-compressed, so they are unpacked before being kept for the
            // final check.
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                batches.add(new String(body.readAllBytes(), "UTF-8"));
            }
            // Every answer, whatever its status, carries nextRequestWaitMillis of 0.
            byte[] answer = "{\"nextRequestWaitMillis\":0}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status[0], answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            new TaskRunner(runtime.scheduler, new EventMetadata("cct"), error -> { }, new EventRecord("first", new byte[] {1})).run();
            new TaskRunner(runtime.scheduler, new EventMetadata("cct"), error -> { }, new EventRecord("second", new byte[] {2})).run();
            List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
            // Two logged events leave a single pending job.
            assertEquals(1, jobs.size());
            // JobParameters is built from the pending job's id and extras, so the service can be
            // started as the system would start it.
            JobParameters params = new JobParameters(null, null, jobs.get(0).getId(), jobs.get(0).getExtras(), null, null, 0, false, false, false, null, null, null);

            runJob(params);
            // After the 500 answer, both events are still in the events table.
            assertEquals(2, DatabaseUtils.queryNumEntries(runtime.store.a(), "events"));
            status[0] = 200;
            runJob(params);
            assertEquals(0, DatabaseUtils.queryNumEntries(runtime.store.a(), "events"));
            // The second request, answered with 200, carries both events; payload bytes 1 and 2
            // appear in Base64 as "AQ==" and "Ag==".
            assertEquals("{\"events\":[{\"payload\":\"AQ==\",\"name\":\"first\"},{\"payload\":\"Ag==\",\"name\":\"second\"}]}", batches.get(1));

            // A refused payload is dropped: deleted and counted for its log source.
            new TaskRunner(runtime.scheduler, new EventMetadata("cct"), error -> { }, new EventRecord("third", new byte[] {3})).run();
            status[0] = 400;
            runJob(params);
            assertEquals(0, DatabaseUtils.queryNumEntries(runtime.store.a(), "events"));
            // The 400 answer leaves one dropped event counted in the runtime's store.
            assertEquals(1L, ((LogEventDropped) new TaskDispatcher(runtime.store, 20).execute()).droppedCount);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Starts the job service, which must report that its work goes on in the background. It then
     * polls every 10 ms, up to 200 times (about two seconds), until the shadow marks the job
     * finished.
     */
    private static void runJob(JobParameters params) throws InterruptedException {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        assertTrue(service.onStartJob(params));
        for (int i = 0; i < 200 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(10);
        }
        // Fails if the job did not finish within the wait.
        assertTrue(shadowOf(service).getIsJobFinished());
    }
}
