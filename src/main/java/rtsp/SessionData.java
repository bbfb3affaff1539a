package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import collect.ContentSource;
import collect.ContentSourceBuilder;

import common.RtspResponse;

import headers.HeaderBuilder;

/**
 * An RTSP client session: where it talks to, its credentials and authentication, its state (0
 * init, -1 kept on redirect), the requests awaiting an answer by sequence number, and the channel
 * its messages go out on.
 */
public final class SessionData {
    public Uri uri;
    public RtspUtils.Credentials credentials;
    public RtspUtils.AuthInfo authInfo;
    public boolean authRetried;
    public String sessionId;
    public int state;
    public final String userAgent;
    public final Listener listener;
    public final MessageChannel messageChannel;
    /** Tracks the next sequence number (status); its body is this session. */
    public final RtspResponse requestTracker;
    private final SparseArray<PendingRequest> pending = new SparseArray<>();
    private final MessageSender sender = new MessageSender();

    public SessionData(Uri uri, String userAgent, Listener listener, MessageChannel messageChannel) {
        this.uri = RtspUtils.stripCredentials(uri);
        this.credentials = RtspUtils.credentialsOf(uri);
        this.userAgent = userAgent;
        this.listener = listener;
        this.messageChannel = messageChannel;
        this.requestTracker = new RtspResponse(0, null, this);
    }

    public static SparseArray<PendingRequest> pendingRequests(SessionData session) {
        return session.pending;
    }

    public static void reportError(SessionData session, Exception error) {
        session.listener.onSessionError(error.getMessage(), error);
    }

    public static MessageSender messageSender(SessionData session) {
        return session.sender;
    }

    public static Uri currentUri(SessionData session) {
        return session.uri;
    }

    /** Hears that the session failed. */
    public interface Listener {

        void onSessionError(String message, Throwable error);
    }

    /** Where the session's messages go, one message as its lines. */
    public interface MessageChannel {

        void send(ContentSource lines);
    }

    /** Sends requests, remembering the last one so it can be sent again. */
    public final class MessageSender {
        private int lastMethod;

        /** Sends the method with the standard headers and waits for its answer under its sequence number. */
        public void send(int method, Uri target) {
            lastMethod = method;
            int cSeq = requestTracker.status++;
            HeaderBuilder headers = new HeaderBuilder(userAgent, cSeq, sessionId);
            if (authInfo != null && credentials != null) {
                headers.add("Authorization", (authInfo.scheme == 2 ? "Digest" : "Basic") + " username=\"" + credentials.username + "\"");
            }
            pending.put(cSeq, new PendingRequest(method, headers.build()));
            ContentSourceBuilder lines = new ContentSourceBuilder().add(RtspUtils.methodName(method) + " " + target + " RTSP/1.0");
            for (java.util.Map.Entry<String, java.util.List<Object>> entry : headers.entries.asMap().entrySet()) {
                for (Object value : entry.getValue()) {
                    lines.add(entry.getKey() + ": " + value);
                }
            }
            messageChannel.send(lines.add("").build());
        }

        /** Sends the last request again, to the given URI. */
        public void sendRequest(Uri target, String session) {
            send(lastMethod == 0 ? 4 : lastMethod, target);
        }

        public void retryLastRequest() {
            sendRequest(uri, sessionId);
        }
    }
}
