package shared;

import android.os.Build;

/** Stand-in for an outside type the helper classes call (no served class under this name): the device's SDK level. */
public final class DeviceInfo {
    public static int sdkInt = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
