/*
 * Keeps two lock-screen facts in plain fields. checkDeviceSecure asks the KeyguardManager in
 * services whether a PIN, pattern or password secures the device. recordLockState stores whatever
 * reset flag its caller passes. As a check module it is never enabled and its apply does nothing,
 * so only those two calls change the fields.
 */
package app.integrity;

import android.app.KeyguardManager;
import android.content.Context;

import app.device.KeyguardInfoHolder;
import app.network.BroadcastSender;
import app.tasks.NativeLibraryHandle;

/** Watches the lock screen: whether the device is secure and whether its key had to be reset. */
public final class KeyguardStateWatcher implements CheckModule {
    public final KeyguardInfoHolder services;
    public final NativeLibraryHandle config;
    public final BroadcastSender settings;
    public boolean deviceSecure;
    public boolean keyReset;

    public KeyguardStateWatcher(KeyguardInfoHolder services, NativeLibraryHandle config, BroadcastSender settings) {
        this.services = services;
        this.config = config;
        this.settings = settings;
    }

    public void checkDeviceSecure() {
        // services.manager must be a KeyguardManager, or this cast throws.
        deviceSecure = ((KeyguardManager) services.manager).isDeviceSecure();
    }

    public void recordLockState(boolean reset) {
        keyReset = reset;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void apply(Context context) {
    }
}
