package versions;

public final class VersionUtils {

    private VersionUtils() {
    }

    /** Negative, zero or positive as version is below, at or above other. */
    public static int compareVersion(int version, int other) {
        return Integer.compare(version, other);
    }
}
