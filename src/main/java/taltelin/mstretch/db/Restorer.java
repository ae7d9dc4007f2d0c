/*
 * Copies the live database file out to one fixed backup file, offers a file to other apps through
 * a share chooser, and swaps a picked file in for the live database. exportDatabase returns the
 * copy, or null after the error toast, and that file is what sendEmailWithFile shares.
 * importDatabase lets the incoming copy replace the live file only once it opens as SQLite and
 * answers a query on tdcomplex. All three copies go through copy, which closes both streams.
 */
package taltelin.mstretch.db;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import taltelin.mstretch.R;
import taltelin.mstretch.helpers.MUtils2;
import taltelin.mstretch.helpers.Utils;

/** Backup of the app's SQLite database (PDBHelper's "mybutt"): copy it out, share it by e-mail, copy one back in. */
public class Restorer {
    /**
     * Each export overwrites the same backup file, so only the latest copy is kept; any
     * IOException, a missing database file included, ends in the toast and null.
     */
    public static File exportDatabase(Activity activity) {
        File dir = new File(activity.getFilesDir(), "backup");
        File out = new File(dir, "mstretch_backup.db");
        try {
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("no dir " + dir);
            copy(new FileInputStream(activity.getDatabasePath(ButData.DB_NAME)), new FileOutputStream(out));
            return out;
        } catch (IOException e) {
            Utils.toast(activity, activity.getString(R.string.backupError));
            return null;
        }
    }

    public static void sendEmailWithFile(Activity activity, File file) {
        // The file is handed out as a content URI of the FileProvider registered under the package
        // name plus ".fileprovider", so it must lie in a path that provider shares; the read grant
        // lets the chosen app open it.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/octet-stream");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.prefBackupT));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.backupSave)));
    }

    public static void importDatabase(Activity activity, Uri uri) {
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("no stream " + uri);
            // copied beside the live database and checked before it takes its place
            File db = activity.getDatabasePath(ButData.DB_NAME), tmp = new File(db.getPath() + ".import");
            // The copy sits in the database's own directory so the rename below stays on one file
            // system.
            copy(in, new FileOutputStream(tmp));
            // Opening read-only and running one query proves the file is SQLite with a tdcomplex
            // table; any SQLiteException deletes the copy and becomes the IOException that shows
            // the error toast, leaving the live database as it was.
            try (SQLiteDatabase check = SQLiteDatabase.openDatabase(tmp.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                check.rawQuery("select count(*) from tdcomplex", null).close();
            } catch (SQLiteException e) {
                tmp.delete();
                throw new IOException(e);
            }
            if (!tmp.renameTo(db)) throw new IOException("not restored " + db);
            Utils.toast(activity, activity.getString(R.string.backupRestored));
            MUtils2.restart(activity);
        } catch (IOException e) {
            Utils.toast(activity, activity.getString(R.string.backupError));
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            // Reading stops at end of stream, when read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }
}
