package app.messaging;

/** The messaging plugin's channel handler; its auto-init call runs as TaskRunner kind 6. */
public final class MessagingHandler {
}
