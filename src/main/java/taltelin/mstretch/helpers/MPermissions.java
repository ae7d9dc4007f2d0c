/*
 * Helpers for the storage permission flow: checking whether read or write access is missing,
 * asking the system for both, showing a custom dialog that explains the request, and opening the
 * app's settings page when access is refused. The request codes are passed to
 * requestReadWritePermission so the activity can tell backup saving from restoring when the result
 * arrives. The dialog does not ask for the permission itself; it only calls the given callback
 * when the user taps OK.
 */
package taltelin.mstretch.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import taltelin.mstretch.R;

public class MPermissions {

    public static final int CODE_backupSave = 10072;
    public static final int CODE_backupRestore = 10079;

    public static boolean needsReadWriteDiskPermission(Activity activity) {
        // Returns true if either permission is missing, so both must be granted for false.
        return (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
    }

    public static void requestReadWritePermission(Activity activity, int CODE) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, CODE);
    }

    /**
     * icon is loaded with Glide into the dialog image, and result may be null, in which case OK
     * only closes the dialog.
     */
    public static void requestPermissionDialog(Activity activity, String mesage, Integer icon, RequestPermissionResultant result) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.getWindow()!=null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_request_permission);
        // The views are looked up in the inflated dialog_request_permission layout, so that layout
        // must contain drpIcon, drpText, drpOk and drpCancel.
        Glide.with(activity).load(icon).into((ImageView) dialog.findViewById(R.id.drpIcon));
        ((TextView) dialog.findViewById(R.id.drpText)).setText(mesage);
        dialog.findViewById(R.id.drpOk).setOnClickListener(v -> {
            dialog.dismiss();
            if (result != null) result.request();
        });
        dialog.findViewById(R.id.drpCancel).setOnClickListener(v -> dialog.dismiss());
        // The width comes from Utils.getDialogWidth and the height wraps the content; this runs
        // after setContentView so the layout is in place.
        dialog.getWindow().setLayout(Utils.getDialogWidth(activity, 96), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();
    }

    /**
     * Shows the message as a toast, then sends the user to the app settings where the permission
     * can be granted by hand.
     */
    public static void noPermissionsGranted(Activity activity, String messageNoPermission) {
        Utils.toast(activity, messageNoPermission);
        showAppSettingsPage(activity);
    }


    private static void showAppSettingsPage(Activity activity) {
        try {
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(settingsIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }

    public interface RequestPermissionResultant {
        void request();
    }
}
