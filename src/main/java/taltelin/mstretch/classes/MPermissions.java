/*
 * Decides whether the notification permission must be asked for and leaves the asking to the
 * caller.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class MPermissions {
    public interface RequestPermissionResultant extends taltelin.mstretch.helpers.MPermissions.RequestPermissionResultant {
    }

    // Android 13+ with notifications off: the caller asks for POST_NOTIFICATIONS in result.request()
    public static boolean isNeedRequestNotifPermission(Activity activity, RequestPermissionResultant result) {
        // Before Android 13 there is no runtime notification permission, so the answer is false
        // and request() is not called.
        boolean need = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (need) result.request();
        return need;
    }
}
