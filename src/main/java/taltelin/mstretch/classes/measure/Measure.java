/*
 * Loads, saves and deletes rows of the tmeasures table, each holding a weight, three integer
 * measurements and a date. The id constructor reads one row, while the plain constructor starts
 * with -1 values and the current date. save inserts when no id is known and updates otherwise.
 * Every method opens and closes its own database helper.
 */
package taltelin.mstretch.classes.measure;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mstretch.classes.ach.AchVerifier;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class Measure {
  public float weight = -1;
  public Integer talia = -1, bedra = -1, gryd = -1;
  /**
   * Stays -1 for objects built without an id, which makes save insert and delete do nothing.
   */
  private int measure_id = -1;
  public String mDate = "";
  private Context context;

  public Measure(Context context){
    this.context = context;
    mDate = Utils.getDateLine(Utils.getCalendarTime(""),"--");
  }

  public Measure(Context context, int measure_id){
    this.context = context;
    this.measure_id = measure_id;
    PDBHelper helper = new PDBHelper(context);
    SQLiteDatabase database = helper.getReadableDatabase();
    Cursor mesCursor = database.rawQuery("select * from tmeasures where _id = "+measure_id,null);
    // If no row matches, all fields keep their defaults, including an empty mDate.
    if (mesCursor!=null&&mesCursor.getCount()>0){
      mesCursor.moveToFirst();
      gryd = Utils.getIntData(mesCursor.getString(mesCursor.getColumnIndex("gryd")));
      bedra = Utils.getIntData(mesCursor.getString(mesCursor.getColumnIndex("bedra")));
      talia = Utils.getIntData(mesCursor.getString(mesCursor.getColumnIndex("talia")));
      weight = (float)Utils.getDoubleData(mesCursor.getString(mesCursor.getColumnIndex("weight")));
      mDate = mesCursor.getString(mesCursor.getColumnIndex("mdate"));
    }
    if (mesCursor != null) mesCursor.close();
    database.close();  helper.close();
  }

  public void save(){
    PDBHelper helper = new PDBHelper(context);
    SQLiteDatabase database = helper.getReadableDatabase();
    ContentValues c = new ContentValues();
    c.put("weight", weight);
    c.put("talia", talia);
    c.put("bedra", bedra);
    c.put("gryd", gryd);
    // Only an exact 0 reports an achievement; the default -1 for an unset value does not.
    if (talia == 0) AchVerifier.AchHapenned(context, 32);
    if (bedra == 0) AchVerifier.AchHapenned(context, 33);
    if (gryd == 0) AchVerifier.AchHapenned(context, 34);
    c.put("mdate", mDate);
    // measure_id is not changed after an insert, so saving the same object twice inserts two rows.
    if (measure_id == -1)
      database.insert("tmeasures",null,c);
    else
      database.update("tmeasures",c,"_id = "+measure_id,null);
    database.close();  helper.close();
  }

  public void delete(){
    if (measure_id<0) return;
    PDBHelper helper = new PDBHelper(context);
    SQLiteDatabase database = helper.getReadableDatabase();
    database.delete("tmeasures","_id = "+measure_id,null);
    database.close();  helper.close();
  }

  /**
   * Deletes every row of tmeasures, not a single measurement.
   */
  public static void clearData(Context context){
    PDBHelper helper = new PDBHelper(context);
    SQLiteDatabase database = helper.getReadableDatabase();
    database.delete("tmeasures",null,null);
    database.close();  helper.close();
  }
}
