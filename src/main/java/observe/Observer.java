/*
 * Declares a callback mapping one long value to another long.
 */
package observe;

public interface Observer {

    long passthrough(long value);
}
