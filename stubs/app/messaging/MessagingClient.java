package app.messaging;

import android.content.Context;
import android.os.Bundle;

import app.async.PendingTaskResult;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the push service, a server that can't be had here: it does the service's part of
 * each request it is sent. A token request (kind 1) gets the registration id of the app that its
 * data names, made once for this app instance and kept; an acknowledgement (kind 2) gets an empty
 * answer.
 */
public class MessagingClient {
    private static MessagingClient instance;

    public int requestCounter;
    private final Map<String, String> registrations = new HashMap<>();

    public static synchronized MessagingClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessagingClient();
        }
        return instance;
    }

    public PendingTaskResult send(MessagingRequest request) {
        Bundle answer = new Bundle();
        if (request.what == 1) {
            synchronized (registrations) {
                answer.putString("registration_id",
                        registrations.computeIfAbsent(request.data.getString("subtype"), app -> UUID.randomUUID().toString()));
            }
        }
        PendingTaskResult result = new PendingTaskResult();
        result.d(answer);
        return result;
    }
}
