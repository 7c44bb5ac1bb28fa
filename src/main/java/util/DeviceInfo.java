/*
 * Caches the platform API level in a static constant at class load.
 */
package util;

import android.os.Build;

public class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
