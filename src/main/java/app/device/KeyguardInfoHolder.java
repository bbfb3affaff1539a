package app.device;

/** The system services that the lock screen check reads (manager: the KeyguardManager). */
public final class KeyguardInfoHolder {
    public final Object manager;
    public final int role;

    public KeyguardInfoHolder(Object manager, int role) {
        this.manager = manager;
        this.role = role;
    }
}
