/*
 * Joins a list's values into one string, putting the separator only between neighbouring values.
 */
package common;

import java.util.List;

/** Joins values with a separator. */
public final class ValueJoiner {
    public final String separator;

    public ValueJoiner(String separator, int unused) {
        this.separator = separator;
    }

    public String join(List values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            // The separator goes before every value except the first. ["a", "b", "c"] with ", "
            // gives "a, b, c", and an empty list gives "".
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(values.get(i));
        }
        return builder.toString();
    }
}
