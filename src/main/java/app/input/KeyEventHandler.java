package app.input;

/** Sends a key event on to the engine. */
public interface KeyEventHandler {

    void dispatchKey(boolean down, int keyCode, int deviceId, long eventTime);
}
