/*
 * Reports whether the app may post notifications: the constructor caches the context and its
 * NotificationManager, and areEnabled asks that manager on API 24 and later or, on older versions,
 * asks AppOpsManager through reflection for the post-notification op.
 */
package app.notify;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationStatus{
    public final android.content.Context context;
    public final android.app.NotificationManager notificationManager;

    static {
        new HashSet<>();
    }


    public NotificationStatus(Context context) {
        this.context = context;
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * Returns whether notifications from the calling package are not blocked.
     */
    public boolean areEnabled() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled();
        } else {

            // Before API 24 there is no public check, so the hidden checkOpNoThrow method and
            // OP_POST_NOTIFICATION constant are looked up by name and called with this app's uid
            // and package.
            AppOpsManager appOps =
                    (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the Integer.class argument is ignored by Field.get.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                     | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Any reflection or runtime failure reports notifications as enabled rather than
                // blocked.
                return true;
            }
        }
    }

}
