package app.crypto;

/** Proof that the caller may handle secret key material. */
public final class SecretKeyAccess {
    public static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

    private SecretKeyAccess() {
    }
}
