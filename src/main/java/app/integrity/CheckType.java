package app.integrity;

/** The entries of a check's result table. */
public enum CheckType {
    GLOBAL_SETTING,
    SIGNATURE,
    INSTALL_SOURCE
}
