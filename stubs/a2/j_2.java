package a2;

import app.backend.TransportBackend;
import app.integrity.EnvironmentChecks;
import app.transport.TaskDispatcher;

import backend.TransportRequest;
import backend.TransportResponse;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payloads.EventPayload;

/**
 * Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: the
 * uploader. It sends a backend's pending events as one batch to the upload address: sent events
 * are deleted, a refused payload is deleted and counted as dropped, and a server error keeps them
 * for the next run.
 */
public class j_2 {
    public final Object c;
    public final Object i;
    public final Map<String, TransportBackend> backends;
    public final String url;

    public j_2(Object store, Object clientHealthStore, Map<String, TransportBackend> backends, String url) {
        this.c = store;
        this.i = clientHealthStore;
        this.backends = backends;
        this.url = url;
    }

    public void upload(U1.i_2 context) throws IOException {
        b2.h_2 store = (b2.h_2) c;
        List events = (List) new EnvironmentChecks(10, store, context).apply(store.a());
        if (events.isEmpty()) {
            return;
        }
        List<Object> batch = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (Object item : events) {
            b2.b_2 event = (b2.b_2) item;
            ids.add(event.a);
            batch.add(event.c.metadata);
        }
        TransportResponse response = new TaskDispatcher(backends.get(context.a), 0).send(new TransportRequest(new URL(url), null, new EventPayload(batch)));
        if (response.code == 400) {
            HashMap<String, Integer> dropped = new HashMap<>();
            dropped.put(context.a, events.size());
            new EnvironmentChecks(12, this, dropped).d();
        }
        if (response.code == 200 || response.code == 400) {
            new EnvironmentChecks(11, this, ids).d();
        }
    }
}
