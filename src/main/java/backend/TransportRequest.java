package backend;

import java.net.URL;

import payloads.EventPayload;

/** One upload: where it goes, the API key sent with it (if any) and the batch of events. */
public final class TransportRequest {
    public final URL url;
    public final String apiKey;
    public final EventPayload payload;

    public TransportRequest(URL url, String apiKey, EventPayload payload) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }
}
