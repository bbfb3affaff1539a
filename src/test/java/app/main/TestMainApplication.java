package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/** The host's part under Robolectric: the installed app carries a signer, as on a device. */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        super.onCreate();
    }
}
