package app.input;

/** Which key of which device. */
public final class KeyInfo {
    public final int keyCode;
    public final int deviceId;

    public KeyInfo(int keyCode, int deviceId) {
        this.keyCode = keyCode;
        this.deviceId = deviceId;
    }
}
