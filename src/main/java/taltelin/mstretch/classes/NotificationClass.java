/*
 * Holds one reminder row from tnotif: name, repeat type, time of day and seven weekday flags. One
 * constructor makes a default reminder for the current time with all days on; the other loads a
 * row by _id. save writes the object back, encoding the flags as a digit string for repeatType 2,
 * and then reschedules alarms through NorificationsSetter. delete cancels those alarms and removes
 * the row, and getNotif lists every stored id.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;
import taltelin.mstretch.R;

public class NotificationClass {
    /**
     * -1 marks an object not yet stored: save inserts it, while any other value makes save update
     * that row.
     */
    public int nid = -1;
    public String name = "", dof0 = "";
    /**
     * 1 schedules three daily alarms and 2 schedules the selected weekdays, as handled in
     * NorificationsSetter.setNotification.
     */
    public int repeatType = 1;
    public Calendar time;
    private Activity context;
    /**
     * Index i stands for digit i+1 in dof0, with index 0 read as Monday by
     * NorificationsSetter.getDayOfWeek.
     */
    public ArrayList<Boolean> dof;

    public NotificationClass(Activity context) {
        this.context = context;
        this.time = Utils.getCalendarTime("");
        dof = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dof.add(true);
        }
    }

    /**
     * Loads the row with this _id; when the query returns no row, the time becomes the current
     * time and all seven days are on.
     */
    public NotificationClass(Activity context, int nid) {
        this.context = context;
        this.nid = nid;
        dof = new ArrayList<>();
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = pdbHelper.getReadableDatabase();
        Cursor c = sqLiteDatabase.rawQuery("select * from tnotif where _id = " + nid, null);
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                this.name = c.getString(c.getColumnIndex("name"));
                this.repeatType = c.getInt(c.getColumnIndex("repeatType"));
                dof0 = c.getString(c.getColumnIndex("dof"));
                // Each digit present sets its flag, so "135" gives true, false, true, false, true,
                // false, false; any other repeat type, or an empty string, turns every day on.
                if (this.repeatType == 2 && dof0 != null && !dof0.equals("")) {
                    dof.add(dof0.contains("1"));
                    dof.add(dof0.contains("2"));
                    dof.add(dof0.contains("3"));
                    dof.add(dof0.contains("4"));
                    dof.add(dof0.contains("5"));
                    dof.add(dof0.contains("6"));
                    dof.add(dof0.contains("7"));
                } else {
                    for (int i = 0; i < 7; i++) {
                        dof.add(true);
                    }
                }
                this.time = Utils.getCalendarTime(c.getString(c.getColumnIndex("mtime")));
            } else {
                this.time = Utils.getCalendarTime("");
                for (int i = 0; i < 7; i++) dof.add(true);
            }
        } else {
            this.time = Utils.getCalendarTime("");
        }
        if (c != null) {
            c.close();
        }
        sqLiteDatabase.close();
        pdbHelper.close();
    }

    /**
     * True as soon as one flag is set; false for a null or empty list or when all flags are false.
     */
    public boolean checkDof() {
        boolean res = false;
        if (dof != null) {
            if (dof.size() != 0) {
                for (Boolean t : dof) {
                    if (t) {
                        res = true;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Joins the localized labels of the set days in index order with single spaces, so flags 0 and
     * 4 give dof_1 + " " + dof_5; it reads seven entries.
     */
    public String getRepeatName() {
        String res = "";
        if (dof != null) {
            if (dof.get(0)) res = res + context.getString(R.string.dof_1);
            if (dof.get(1)) {
                if (!res.equals("")) {
                    res = res + " ";
                }
                res = res + context.getString(R.string.dof_2);
            }
            if (dof.get(2)) {
                if (!res.equals("")) {
                    res = res + " ";
                }
                res = res + context.getString(R.string.dof_3);
            }
            if (dof.get(3)) {
                if (!res.equals("")) {
                    res = res + " ";
                }
                res = res + context.getString(R.string.dof_4);
            }
            if (dof.get(4)) {
                if (!res.equals("")) {
                    res = res + " ";
                }
                res = res + context.getString(R.string.dof_5);
            }
            if (dof.get(5)) {
                if (!res.equals("")) {
                    res = res + " ";
                }
                res = res + context.getString(R.string.dof_6);
            }
            if (dof.get(6)) {
                if (!res.equals("")) {
                    res = res + " ";
                }
                res = res + context.getString(R.string.dof_7);
            }
        }
        return res;
    }

    public void save() {
        // Rebuilds dof0 from the flags, for example Monday and Wednesday give "13"; other repeat
        // types store an empty string.
        if (repeatType == 2) {
            dof0 = "";
            for (int i = 1; i <= 7; i++) {
                if (this.dof.get(i - 1)) {
                    this.dof0 += i;
                }
            }
        } else {
            dof0 = "";
        }
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("repeatType", this.repeatType);
        cv.put("name", this.name);
        cv.put("dof", this.dof0);
        // The time is stored as text from Utils.getDateLine and read back through
        // Utils.getCalendarTime in the loading constructor.
        cv.put("mtime", Utils.getDateLine(time, "--"));
        if (this.nid != -1) {
            sqLiteDatabase.update("tnotif", cv, "_id = " + this.nid, null);
        } else {
            sqLiteDatabase.insert("tnotif", null, cv);
        }
        sqLiteDatabase.close();
        pdbHelper.close();
        // Saved rows cancel and then reschedule under their own id; a new row is taken to be the
        // one with the largest _id, since the insert result is not kept.
        if (nid != -1) {
            NorificationsSetter.deleteNotification(context, nid);
            NorificationsSetter.setNotification(context, nid);
        } else {
            NorificationsSetter.setNotification(context, getTopID());
        }
    }

    /**
     * Returns every _id in tnotif, or an empty list when the table has no rows.
     */
    public static ArrayList<Integer> getNotif(Context context) {
        ArrayList<Integer> res = new ArrayList<>();
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = pdbHelper.getReadableDatabase();
        Cursor c = sqLiteDatabase.rawQuery("select _id  from tnotif", null);
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    res.add(c.getInt(c.getColumnIndex("_id")));
                    c.moveToNext();
                }
            }
        }
        if (c != null) {
            c.close();
        }
        sqLiteDatabase.close();
        pdbHelper.close();
        return res;
    }

    /**
     * Returns max(_id) from tnotif, or -1 when the cursor has no row.
     */
    public int getTopID() {
        int max_id = -1;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = pdbHelper.getReadableDatabase();
        Cursor c = sqLiteDatabase.rawQuery("select max(_id) as m from tnotif", null);
        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                max_id = c.getInt(c.getColumnIndex("m"));
            }
        }
        if (c != null) {
            c.close();
        }
        sqLiteDatabase.close();
        pdbHelper.close();
        return max_id;
    }

    /**
     * Does nothing for an unsaved object; alarms are cancelled before the row is removed.
     */
    public void delete() {
        if (this.nid != -1) {
            NorificationsSetter.deleteNotification(context, this.nid);
            PDBHelper pdbHelper = new PDBHelper(context);
            SQLiteDatabase sqLiteDatabase = pdbHelper.getReadableDatabase();
            sqLiteDatabase.delete("tnotif", "_id = " + this.nid, null);
            sqLiteDatabase.close();
            pdbHelper.close();
        }
    }
}
