/*
 * Maps each DeviceStatus ordinal to a fixed case number: SAFE 1, TOLERATED 2, UNSAFE 3, BLOCKED 4.
 * A switch can then use these numbers even if the constants are reordered, and slots for any other
 * constant stay 0. Each NoSuchFieldError is caught on its own, so a missing constant leaves only
 * its slot at 0 and class initialisation still succeeds.
 */
package app.integrity;

public abstract class ThreatTypeSwitchMap {
    public static final int[] $SwitchMap$app$integrity$DeviceStatus = new int[DeviceStatus.values().length];

    static {
        try {
            $SwitchMap$app$integrity$DeviceStatus[DeviceStatus.SAFE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$integrity$DeviceStatus[DeviceStatus.TOLERATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$integrity$DeviceStatus[DeviceStatus.UNSAFE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$integrity$DeviceStatus[DeviceStatus.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
