package app.integrity;

/** The check results that decide the device's status; a flag is true when its check passed. */
public enum CheckFlag {
    ROOT,
    HOOK,
    DEBUG,
    DEVICE_STATUS
}
