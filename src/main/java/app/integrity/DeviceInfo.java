/*
 * Captures the model, manufacturer and SDK level from Build when constructed, and the package name
 * from the given context.
 */
package app.integrity;

import android.content.Context;
import android.os.Build;

/** The device as the reports describe it. */
public final class DeviceInfo {
    public final String packageName;
    public final String model = Build.MODEL;
    public final String manufacturer = Build.MANUFACTURER;
    public final int sdkInt = Build.VERSION.SDK_INT;

    public DeviceInfo(Context context) {
        this.packageName = context.getPackageName();
    }
}
