package app.integrity;

public final class CheckResult2 {
    public final boolean detected;
    public final boolean trusted;
    /**
     * The parameter order is trusted then detected, the reverse of the field order.
     */
    public CheckResult2(boolean trusted, boolean detected) {
        this.detected = detected;
        this.trusted = trusted;
    }
}
