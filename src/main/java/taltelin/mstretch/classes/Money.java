/*
 * Keeps the pro-purchase flag in shared preferences and, on purchase, unlocks all content in the
 * database. Also supplies the billing key, the product SKU and the entry point to the purchase
 * screen.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mstretch.Money2;
import taltelin.mstretch.db.PDBHelper;

public class Money {


    private static final String PRO_VERSION_ENABLED = "pro_version_enabled";
    public static Boolean isProEnabled(Context c){
        return c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(PRO_VERSION_ENABLED, false);
    }
    /**
     * The flag is written with apply, so it is saved in the background, while the database unlock
     * runs right away on this thread.
     */
    public static void setProEnabled(Context c){
        SharedPreferences.Editor ed = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
        ed.putBoolean(PRO_VERSION_ENABLED, true);
        ed.apply();
        setBDForPro(c);
    }

    /**
     * Passing null as the where clause updates every row, so each complex and train gets payed =
     * 0.
     */
    private static void setBDForPro(Context c) {
        PDBHelper dbHelper = new PDBHelper(c);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        //complices
        cv.clear();
        cv.put("payed", 0);
        database.update("tcomplex", cv, null, null);
        //trains
        cv.clear();
        cv.put("payed", 0);
        database.update("tcomplextrain", cv, null, null);
        database.close();
        dbHelper.close();
    }

    public static void showProDialogue(Activity activity) {
        Money2.Start(activity);
    }

    public static String getRsaKey() {
        return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    }
    public static String getSKU() {
        return "taltelin.mstretch.pro";
    }
}
