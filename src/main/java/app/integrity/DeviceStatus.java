package app.integrity;

/** The device's protection status as last stored. */
public enum DeviceStatus {
    SAFE,
    TOLERATED,
    UNSAFE,
    BLOCKED
}
