/*
 * Hosts the backup preference screen and runs its two actions: exporting the database and emailing
 * it, and picking a file to restore the database from. Both actions first check for disk
 * permission. If permission is needed, an explanation dialog leads to a system request, and its
 * result code comes back to onRequestPermissionsResult, which then runs the step the action would
 * have run directly. The restore path continues in onActivityResult, where the chosen file is
 * imported only after the user confirms in a dialog.
 */
package taltelin.mstretch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import taltelin.mstretch.classes.LocaleHelper;
import taltelin.mstretch.db.Restorer;
import taltelin.mstretch.helpers.MPermissions;
import taltelin.mstretch.helpers.Utils;

public class SettingsBackup extends AppCompatActivity {

    /**
     * Holds the SettingsBackupF instance that onCreate places into R.id.bdParent.
     */
    PreferenceFragment bd;

    /**
     * Tags the file-picker launch so that onActivityResult can recognise its result.
     */
    private static final int CHOOSE_FILE_REQUESTCODE = 112;

    public static void Start(Activity context) {
        context.startActivity(new Intent(context, SettingsBackup.class));
        context.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.prefBackupT);

        bd = new SettingsBackupF();
        // replace removes any fragment already in R.id.bdParent, such as one restored by the
        // framework, so only this instance is shown.
        getFragmentManager().beginTransaction().replace(R.id.bdParent, bd).commit();
    }

    /**
     * Called from SettingsBackupF. When permission is missing, this returns after showing a
     * dialog, and chooseFile runs later from onRequestPermissionsResult under CODE_backupRestore.
     */
    public void backupRestore() {
        if (MPermissions.needsReadWriteDiskPermission(this)) {
            MPermissions.requestPermissionDialog(this, getString(R.string.permissionBackup), R.drawable.app1, () -> {
                MPermissions.requestReadWritePermission(this, MPermissions.CODE_backupRestore);
            });
        } else {
            chooseFile();
        }
    }

    /**
     * Follows the same flow as backupRestore, but ends in doSDExport through CODE_backupSave.
     */
    public void backupSave() {
        if (MPermissions.needsReadWriteDiskPermission(this)) {
            MPermissions.requestPermissionDialog(this, getString(R.string.permissionBackup), R.drawable.app1, () -> {
                MPermissions.requestReadWritePermission(this, MPermissions.CODE_backupSave);
            });
        } else {
            doSDExport();
        }
    }

    void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type lets the picker offer files of every type; the chooser title is the
        // literal text File.
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "File"), CHOOSE_FILE_REQUESTCODE);
    }

    void doSDExport() {
        // When exportDatabase returns null, the email step is skipped, so nothing is sent if no
        // file was produced.
        File f = Restorer.exportDatabase(this);
        if (f != null) Restorer.sendEmailWithFile(this, f);
    }

    /**
     * @param requestCode  The request code passed in requestPermissions(
     * android.app.Activity, String[], int)
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each case checks only grantResults[0]; an empty array, which can occur when the request
        // is interrupted, takes the refused branch. Codes other than these two are ignored.
        switch (requestCode) {
            case MPermissions.CODE_backupSave:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doSDExport();
                } else {
                    MPermissions.noPermissionsGranted(this, getString(R.string.permissionBackupRejected));
                }
                break;
            case MPermissions.CODE_backupRestore:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseFile();
                } else {
                    MPermissions.noPermissionsGranted(this, getString(R.string.permissionBackupRejected));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and so are results for any other request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_FILE_REQUESTCODE) {
                if (data != null) {
                    final Uri uri = data.getData();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.sdrestoretitle);
                    builder.setMessage(R.string.sdrestoretext);
                    // The positive button carries the R.string.no text and only closes the dialog;
                    // the import runs from the negative button, which carries the R.string.ok
                    // text.
                    builder.setPositiveButton(getString(R.string.no), (dialog, which) -> {
                        dialog.cancel();
                    });
                    builder.setNegativeButton(getString(R.string.ok), (dialog, which) -> {
                        // Passes the URI exactly as the picker returned it.
                        Restorer.importDatabase(this, uri);
                        dialog.cancel();
                    });
                    builder.show();
                } else {
                    // Reached when the picker reports success but returns no Intent.
                    Utils.toast(this, getString(R.string.ChooseFileError));
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

}
