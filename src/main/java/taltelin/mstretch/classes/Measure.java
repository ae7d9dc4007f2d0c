/*
 * Measure maps one row of the tmeasures table (weight, talia, bedra and a date string) and loads,
 * saves or deletes it, opening and closing a PDBHelper database on every call. Static helpers
 * query the same table for the latest stored value of each column, format it through a Converter
 * built with MParameters' unit, and compute the change between the earliest row on or after a
 * cutoff date and the latest row. getDate produces that cutoff, and checkWeight and checkParams
 * test whether any latest value exists.
 */
package taltelin.mstretch.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class Measure {
    private Context context;
    /**
     * -1 marks a measure not yet stored: save inserts instead of updating, and delete does
     * nothing. The id returned by insert is not kept, so it stays -1 after save.
     */
    private int measure_id = -1;
    /**
     * -1 is the "not measured" value; the latest-value and change queries skip rows whose column
     * text is '-1' (or '-1.0' for weight in getWeight).
     */
    public float weight = -1;
    public Integer talia = -1;
    public Integer bedra = -1;
    public String mDate = "";
    /**
     * A new measure starts with its date from Utils.getDBDate("") and -1 for every value.
     */
    public Measure(Context context) {
        this.context = context;
        this.mDate = Utils.getDBDate("");
    }
    /**
     * Loads the row with this id; if no row matches, the fields keep their defaults but measure_id
     * is still set, so a later save runs an update that matches no row.
     */
    public Measure(Context context, int measure_id) {
        this.context = context;
        this.measure_id = measure_id;
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();

        // measure_id is an int, so the concatenated query can only contain a number.
        Cursor c = sqlDB.rawQuery("select * from tmeasures where _id = " + measure_id, null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                this.bedra = Utils.getIntData(c.getString(c.getColumnIndex("bedra")));
                this.talia = Utils.getIntData(c.getString(c.getColumnIndex("talia")));
                this.weight = Utils.getDoubleData(c.getString(c.getColumnIndex("weight")));
                this.mDate = c.getString(c.getColumnIndex("mdate"));
            }

        if (c != null)
            c.close();
        sqlDB.close();
        sqlHelper.close();
    }
    public void save() {
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("weight", weight);
        cv.put("talia", talia);
        cv.put("bedra", bedra);
        cv.put("mdate", mDate);
        // Chooses insert or update from measure_id alone, writing every field including the -1
        // defaults.
        if (measure_id == -1)
            sqlDB.insert("tmeasures", null, cv);
        else
            sqlDB.update("tmeasures", cv, "_id = " + measure_id, null);
        sqlDB.close();
        sqlHelper.close();
    }
    public void delete() {
        // Guards against the -1 unsaved id so no delete query runs for an unsaved measure.
        if (measure_id >= 0) {
            PDBHelper sqlHelper = new PDBHelper(context);
            SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
            sqlDB.delete("tmeasures", "_id = " + measure_id, null);
            sqlDB.close();
            sqlHelper.close();
        }
    }

    /*
    Save measures to database
     */
    public void saveToDB(String talia, String bedra, String weight) {
        // Inserts a new row from the three string arguments, dated today as year-month-day with
        // dashes. It ignores this object's fields and measure_id.
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("weight", weight);
        cv.put("talia", talia);
        cv.put("bedra", bedra);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date resultdate = new Date();
        cv.put("mdate", dateFormat.format(resultdate));

        sqlDB.insert("tmeasures", null, cv);
        sqlDB.close();
        sqlHelper.close();
    }
    /**
     * Returns the weight from the row with the greatest mdate text, skipping empty and '-1'
     * values, formatted by Converter; with no such row, w stays "" before parsing.
     */
    public static String getLWeight(Context context) {
        String w = "";
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select weight from tmeasures where weight!='' and weight!='-1' order by mdate desc limit 1", null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                w = c.getString(c.getColumnIndex("weight"));
            }
        if (c != null)
            c.close();
        sqlDB.close();
        sqlHelper.close();
        // The unit is read only after the database is closed, so each helper holds one connection
        // at a time.
        MParameters mp = new MParameters(context);
        Converter converter = new Converter(context, mp.unit);
        return converter.getWeightText(Utils.getDoubleData(w));
    }

    /**
     * Same lookup as getLWeight for bedra, parsed as an int and formatted as a length.
     */
    public static String getLBedra(Context context) {
        String w = "";
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select bedra from tmeasures where bedra!='' and bedra!='-1' order by mdate desc limit 1", null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                w = c.getString(c.getColumnIndex("bedra"));
            }
        if (c != null)
            c.close();
        sqlDB.close();
        sqlHelper.close();
        MParameters mp = new MParameters(context);
        Converter converter = new Converter(context, mp.unit);
        return converter.getLengthText(Utils.getIntData(w));
    }

    /**
     * Same lookup as getLBedra for the talia column.
     */
    public static String getLTalia(Context context) {
        String w = "";
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select talia from tmeasures where talia!='' and talia!='-1' order by mdate desc limit 1", null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                w = c.getString(c.getColumnIndex("talia"));
            }
        if (c != null)
            c.close();
        sqlDB.close();
        sqlHelper.close();
        MParameters mp = new MParameters(context);
        Converter converter = new Converter(context, mp.unit);
        return converter.getLengthText(Utils.getIntData(w));
    }


    /**
     * Only the formatted text is checked, so the result depends on Converter returning "" when no
     * weight exists.
     */
    static public Boolean checkWeight(Context cont) {
        String w = getLWeight(cont);
        if (w.equals("")) return false;
        else return true;
    }

    /**
     * Only bedra is checked; talia and weight do not affect the result.
     */
    static public Boolean checkParams(Context cont) {
        String b = getLBedra(cont);
        if (b.equals("")) return false;
        else return true;
    }
    /**
     * Returns the date 30 days back when d is 2 and 7 days back for any other value; a null d
     * throws on unboxing.
     */
    static public String getDate(Integer d) {
        int i = -7;
        if (d == 2) i = -30;
        Calendar c = Utils.getCalendar("");
        c.add(Calendar.DAY_OF_MONTH, i);
        return Utils.getDateLine(c, "-");
    }
    /**
     * fb is the first weight on or after dt (or a fixed fallback date when dt is null) and fe is
     * the latest weight overall. The result is "0" when either is missing or they are equal,
     * otherwise a sign plus the converted difference. For example, fb 70 and fe 68.5 give "-" plus
     * getValWeChange(-1.5, true).
     */
    public static String getWeight(Context context, String dt) {
        String dtc = "2016-01-01";
        float fb = 0;
        float fe = 0;
        if (dt != null) dtc = dt;
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        // mdate is compared as text, so the cutoff must use the same date layout as the stored
        // rows.
        Cursor c = sqlDB.rawQuery("select weight from tmeasures where weight is not NULL and weight!='' and weight!='-1.0' and mdate>=? order by mdate asc limit 1", new String[]{dtc});
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                fb = Utils.getDoubleData(c.getString(c.getColumnIndex("weight")));
            }
        c.close();
        c = sqlDB.rawQuery("select weight from tmeasures where weight is not NULL and weight!='' and weight!='-1.0' order by mdate desc limit 1", null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                fe = Utils.getDoubleData(c.getString(c.getColumnIndex("weight")));
            }
        c.close();
        sqlDB.close();
        sqlHelper.close();

        String w;
        // fb and fe start at 0, so a query that found no row falls into the "0" branch.
        if (fb <= 0 || fe <= 0 || fe == fb)
            w = "0";
        else {
            MParameters mp = new MParameters(context);
            Converter converter = new Converter(context, mp.unit);
            w = (fe > fb?"+":"-")+converter.getValWeChange(fe - fb, true);
        }
        return w;
    }
    /**
     * Same as getWeight for bedra with integer values. For example, fb 80 and fe 84 give "+" plus
     * getValLenChange(4, true).
     */
    public static String getBedra(Context context, String dt) {
        String dtc = "2016-01-01";
        int fb = 0;
        int fe = 0;
        if (dt != null) dtc = dt;
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select bedra from tmeasures where bedra is not null and bedra !='' and bedra !='-1' and mdate>=? order by mdate asc limit 1", new String[]{dtc});
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                fb = Utils.getIntData(c.getString(c.getColumnIndex("bedra")));
            }
        c.close();
        c = sqlDB.rawQuery("select bedra from tmeasures where bedra is not null and bedra !='' and bedra !='-1' order by mdate desc limit 1", null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                fe = Utils.getIntData(c.getString(c.getColumnIndex("bedra")));
            }
        c.close();
        sqlDB.close();
        sqlHelper.close();

        String w;
        if (fb <= 0 || fe <= 0 || fe == fb)
            w = "0";
        else {
            MParameters mp = new MParameters(context);
            Converter converter = new Converter(context, mp.unit);
            w = (fe > fb?"+":"-")+converter.getValLenChange(fe - fb, true);
        }
        return w;
    }
    /**
     * Same as getBedra for the talia column.
     */
    public static String getTalia(Context context, String dt) {
        String dtc = "2016-01-01";
        int fb = 0;
        int fe = 0;
        if (dt != null) dtc = dt;
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select talia from tmeasures where talia is not null and talia!='' and talia!='-1' and mdate>=? order by mdate asc limit 1", new String[]{dtc});
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                fb = Utils.getIntData(c.getString(c.getColumnIndex("talia")));
            }
        c.close();
        c = sqlDB.rawQuery("select talia from tmeasures where talia is not null and talia!='' and talia!='-1' order by mdate desc limit 1", null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                fe = Utils.getIntData(c.getString(c.getColumnIndex("talia")));
            }
        c.close();
        sqlDB.close();
        sqlHelper.close();

        String w;
        if (fb <= 0 || fe <= 0 || fe == fb)
            w = "0";
        else {
            MParameters mp = new MParameters(context);
            Converter converter = new Converter(context, mp.unit);
            w = (fe > fb?"+":"-")+converter.getValLenChange(fe - fb, true);
        }
        return w;
    }

    /**
     * Deletes every row in tmeasures, since a null where clause matches all rows.
     */
    public static void clearData(Context context) {
        PDBHelper sqlHelper = new PDBHelper(context);
        SQLiteDatabase sqlDB = sqlHelper.getReadableDatabase();
        sqlDB.delete("tmeasures", null, null);

        sqlDB.close();
        sqlHelper.close();
    }
}
