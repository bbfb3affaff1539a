package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.encoding.TransportConfig;
import app.events.EventMetadata;
import app.events.EventRecord;
import app.integrity.DispatchRunnable;
import app.integrity.ScheduledCheck;
import app.main.MainApplication;
import app.network.EngineInitializer;
import app.network.DartExecutor;
import app.scheduling.TransportScheduler;
import app.storage.EventDatabase;
import app.tasks2.TaskRunner;

import backend.TransportRequest;
import backend.TransportResponse;

import com.sun.net.httpserver.HttpServer;

import config.EncoderConfigHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import metrics.LogEventDropped;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payloads.EventPayload;

import serialization.EncoderOptions;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    @Test
    public void theRunningHeartbeatIsTimelyUntilItMissesTenSeconds() {
        ScheduledCheck heartbeat = ((EngineInitializer) ((MainApplication) RuntimeEnvironment.getApplication()).protection.delegate).heartbeat;
        assertTrue(new TaskDispatcher(heartbeat, 0).run().isOk());
        heartbeat.startTime = System.currentTimeMillis() - 20000;
        assertFalse(new TaskDispatcher(heartbeat, 0).run().isOk());
        new DispatchRunnable(heartbeat, 2).run();
        assertTrue(new TaskDispatcher(heartbeat, 0).run().isOk());
    }

    @Test
    public void scheduledEventsAreStoredExpiredAndCountedAsDropped() {
        long[] now = {1000};
        EventDatabase database = new EventDatabase(RuntimeEnvironment.getApplication(), null, () -> now[0], new EventDatabase.Config(500));
        Map<String, app.backend.TransportBackend> backends = new HashMap<>();
        backends.put("cct", new TransportConfig(1000, null));
        TransportScheduler scheduler = new TransportScheduler(backends, database);
        new TaskRunner(scheduler, new EventMetadata("cct"), null, new EventRecord("e", new byte[] {1})).run();
        new TaskRunner(scheduler, new EventMetadata("unknown"), null, new EventRecord("e", new byte[] {2})).run();
        assertEquals("cct", database.query(null).iterator().next().backend);

        now[0] = 2000;
        assertEquals(1, new TaskDispatcher(database, 21).execute());
        assertFalse(database.query(null).iterator().hasNext());
        assertEquals(1L, ((LogEventDropped) new TaskDispatcher(database, 20).execute()).droppedCount);
    }

    @Test
    public void uploadPostsGzipJsonAndReadsTheAnswer() throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        int[] status = {200};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                body.transferTo(out);
                received.set(out.toString("UTF-8"));
            }
            byte[] answer = "{\"nextRequestWaitMillis\":42}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status[0], status[0] == 200 ? answer.length : -1);
            if (status[0] == 200) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
            TransportConfig config = new TransportConfig(5000, new EncoderConfigHolder(new EncoderOptions(new HashMap(), new HashMap(), null, true)));
            TransportRequest request = new TransportRequest(url, null, new EventPayload(Collections.singletonList(Collections.singletonMap("name", "e"))));
            TransportResponse response = new TaskDispatcher(config, 0).send(request);
            assertEquals(200, response.code);
            assertEquals(42L, response.nextRequestMillis);
            assertEquals("{\"events\":[{\"name\":\"e\"}]}", received.get());

            status[0] = 500;
            assertEquals(500, new TaskDispatcher(config, 0).send(request).code);
        } finally {
            server.stop(0);
        }
    }
}
