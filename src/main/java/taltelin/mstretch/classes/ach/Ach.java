/*
 * Holds an achievement's numeric id and completion date, and maps a 1-based id to its localized
 * name, description and icon from resource arrays. Completion lives in the tach table, where a
 * non-empty mdate marks an achievement as done: completedDate reads that value, and
 * clearAllProgress blanks it for every row. The last achievement id and the dialog toggle are kept
 * in shared preferences.
 */
package taltelin.mstretch.classes.ach;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import taltelin.mstretch.R;
import taltelin.mstretch.db.PDBHelper;

public class Ach {
    public final int id;
    public final String mdate;
    public Ach(int id, String mdate){
        this.id = id;
        this.mdate = mdate;
    }
    /**
     * The id is 1-based, so id 0 or an id beyond the array length throws an index exception
     * instead of falling back.
     */
    public static String getName(Context context, int id){
        return context.getResources().getStringArray(R.array.achNames)[id - 1];
    }
    public static String getDescr(Context context, int id){
        return context.getResources().getStringArray(R.array.achDescrs)[id - 1];
    }
    public static Integer getIcon(Context context, int id){
        TypedArray images = context.getResources().obtainTypedArray(R.array.achIcons);
        // Ids outside 1..37 fall back to the first icon, for example id 0 or 40 both read index 0.
        Integer res = images.getResourceId( ((id >= 1) && (id <= 37)) ? id - 1 : 0, 0);
        images.recycle();
        return res;
    }
    /**
     * Takes an array from getIconsAll so a list can read many icons from one TypedArray; the
     * caller must recycle it afterwards.
     */
    static Integer getIconFast(TypedArray images, int id){
        return images.getResourceId( ((id >= 1) && (id <= 37)) ? id - 1 : 0, 0);
    }
    static TypedArray getIconsAll(Context context){
        return context.getResources().obtainTypedArray(R.array.achIcons);
    }
    public static void setLastAch(Context context, int id){
        SharedPreferences myPrefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("getLastAch", id).apply();
    }
    /**
     * Returns an empty string when tach has no row for this aid, and the same empty value marks an
     * achievement that is not yet done.
     */
    static String completedDate(Context context, int id){
        String res = "";
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqlDB = helper.getReadableDatabase();
        Cursor cursor = sqlDB.rawQuery("select mdate from tach where aid = " + id, null );
        if ((cursor != null)&&(cursor.getCount() > 0)){
            cursor.moveToFirst();
            res = cursor.getString(cursor.getColumnIndex("mdate"));
        }
        if (cursor != null) cursor.close();
        sqlDB.close();
        helper.close();
        return res;
    }
    public static void clearAllProgress(Context context){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqlDB = helper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("mdate", "");
        // Keeps the rows and only blanks mdate, so every achievement counts as incomplete again.
        sqlDB.update("tach", cv, null, null);
        sqlDB.close();
        helper.close();
    }
    public static boolean isAchievemnetsDialogEnabled(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefAch",true);
    }
}
