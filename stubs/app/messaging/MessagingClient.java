package app.messaging;

import android.content.Context;

import app.async.PendingTaskResult;

import java.io.IOException;

/**
 * Stand-in for the push service's client, an outside service that can't be had here: every
 * request it is sent fails as the service being unavailable, unless a test's own call has set the
 * service's answer (reply).
 */
public class MessagingClient {
    private static MessagingClient instance;

    public int requestCounter;
    public android.os.Bundle reply;

    public static synchronized MessagingClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessagingClient();
        }
        return instance;
    }

    public PendingTaskResult send(MessagingRequest request) {
        PendingTaskResult result = new PendingTaskResult();
        if (reply != null) {
            result.d(reply);
        } else {
            result.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return result;
    }
}
