package channel;

/** Told whether the framework handled a key event. */
public interface MethodChannelResult {
    void onHandled(boolean handled);
}
