package integrity;

/** What the keystore check found: a key that fails its round trip, or a key that had to be remade. */
public final class KeyCheckOutcome {
    public final boolean detected;
    public final boolean trusted;

    public KeyCheckOutcome(boolean detected, boolean trusted) {
        this.detected = detected;
        this.trusted = trusted;
    }
}
