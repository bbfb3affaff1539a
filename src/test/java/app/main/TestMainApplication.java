package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.Security;
import java.util.Arrays;

import keystore.DeviceKeyStoreProvider;

/**
 * The host's part under Robolectric: the installed app carries a signer (also as its signing info)
 * and shows its icon, and the device has its key store, as on a device.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        info.signingInfo = new SigningInfo(3, Arrays.asList(info.signatures), null, null);
        Security.addProvider(new DeviceKeyStoreProvider());
        // The package manager shows the icon that the manifest gives the app.
        shadowOf(getPackageManager()).setApplicationIcon(getPackageName(), getDrawable(getApplicationInfo().icon));
        super.onCreate();
    }
}
