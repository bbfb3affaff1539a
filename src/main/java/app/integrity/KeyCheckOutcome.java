/*
 * An immutable pair of flags; note that the constructor takes trusted first and detected second,
 * the reverse of the field order.
 */
package app.integrity;

public final class KeyCheckOutcome {
    public final boolean detected;
    public final boolean trusted;
    public KeyCheckOutcome(boolean trusted, boolean detected) {
        this.detected = detected;
        this.trusted = trusted;
    }
}
