package support;

/** Takes the reply to a message. */
public interface ReplyCallback {
    void onReply(Object reply);
}
