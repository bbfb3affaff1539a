package app.integrity;

/**
 * The emulator and root markers that the checks look for. They are hidden data the tree does not
 * hold, and none is written here in plain text, so every list is empty and finds nothing.
 */
public final class Constants {
    public static final String[] primaryKeys = {};
    public static final String[] secondaryKeys = {};
    public static final String[] tertiaryKeys = {};
    public static final String[] groupKeys = {};
    public static final String[] extendedKeys = {};
    public static final String[] altKeys = {};
    public static final String[] minimalKeys = {};
    public static final String[] singleKeys = {};
    public static final String[] directories = {};
    public static final String[] fileMarkers = {};
    public static final String[] driverMarkers = {};
    public static final PropertyRule[] properties = {};

    private Constants() {
    }
}
