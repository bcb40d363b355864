/*
 * The && short-circuits, so the feature is only queried on API 24 or later; older devices get
 * false at once.
 */
package app.device.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceUtils {

    /**
     * Picture-in-picture needs API 24 and a device that declares the feature.
     */
    public static boolean supportsPip(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }
}
