package app.messaging;

/** Handles the method calls of one channel. */
public interface MethodChannelHandler {

    void onMethodCall(MethodCall call, ResultSink result);
}
