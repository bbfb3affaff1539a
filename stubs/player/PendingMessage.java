package player;

/** Stand-in for a media3 player piece, a media engine that is not rebuilt here: a message for a player component. */
public class PendingMessage {
    public final Target handler;
    public final int messageType;
    public final Object messageData;
    public boolean processed;

    public PendingMessage(Target handler, int messageType, Object messageData) {
        this.handler = handler;
        this.messageType = messageType;
        this.messageData = messageData;
    }

    public synchronized void markProcessed(boolean delivered) {
        processed = true;
        notifyAll();
    }

    /** Takes a message. */
    public interface Target {

        void handleMessage(int messageType, Object messageData) throws ExoPlaybackException;
    }
}
