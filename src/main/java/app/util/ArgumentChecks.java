/*
 * Rejects null or empty strings with the caller's message and returns any other string.
 */
package app.util;

public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static String checkNotEmpty(String value, String message) {
        // Only length zero fails, so "" throws while " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
