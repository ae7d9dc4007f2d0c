/*
 * Holds one reminder row from tnotif: its name, time, repeat type and seven day flags. The
 * constructors fill the fields either from the row with the given id or from defaults. save writes
 * the row and then has NorificationsSetter rebuild every alarm. delete cancels the row's alarms
 * and removes the row.
 */
package taltelin.mstretch.classes.notif;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class NotificationClass {
    private Context context;
    public String name = "";
    public Calendar time;
    /**
     * Seven entries after either constructor, with index 0 for Monday.
     */
    ArrayList<Boolean> dof;
    /**
     * 1 means a daily alarm and 2 means alarms on the chosen weekdays, as NorificationsSetter
     * schedules them.
     */
    int repeatType = 1;
    /**
     * -1 marks a reminder not yet stored; save then inserts and delete does nothing.
     */
    int nid = -1;
    private String dofString = "";

    //region Constructors
    NotificationClass(Context context, int nid) {
        this.context = context;
        this.nid = nid;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor ntCursor = database.rawQuery("select * from tnotif where _id = " + nid, null);
        if (ntCursor != null && ntCursor.getCount() > 0) {
            ntCursor.moveToFirst();
            name = ntCursor.getString(ntCursor.getColumnIndex("name"));
            repeatType = ntCursor.getInt(ntCursor.getColumnIndex("repeatType"));
            dofString = ntCursor.getString(ntCursor.getColumnIndex("dof"));
            // Stored day flags apply only to weekly reminders, and other types get all seven days
            // on.
            dof = fillDaysOfTheWeek(repeatType  == 2 ? dofString : null);
            time = Utils.getCalendarTime(ntCursor.getString(ntCursor.getColumnIndex("mtime")));
        }else{
            time = Utils.getCalendarTime("");
            dof = fillDaysOfTheWeek(null);
        }
        if (ntCursor != null) ntCursor.close();
        database.close();
        helper.close();
    }

    NotificationClass(Activity context) {
        this.context = context;
        time = Utils.getCalendarTime("");
        dof = fillDaysOfTheWeek(null);
    }
//endregion

    public static ArrayList<Boolean> fillDaysOfTheWeek(String dof) {
        // Null or empty text turns all seven days on. Otherwise a day is on when its digit appears
        // anywhere in the text, so "135" means Monday, Wednesday and Friday, and order or repeated
        // digits do not matter.
        ArrayList<Boolean> d = new ArrayList<>();
        if (dof==null || dof.equals("")) {
            for (int i = 0; i < 7; i++) d.add(true);
        }else {
            d.add(dof.contains("1"));
            d.add(dof.contains("2"));
            d.add(dof.contains("3"));
            d.add(dof.contains("4"));
            d.add(dof.contains("5"));
            d.add(dof.contains("6"));
            d.add(dof.contains("7"));
        }
        return d;
    }

    /**
     * True when at least one day is on; false for a missing or empty list.
     */
    boolean checkDof() {
        if (dof == null || dof.size() == 0) return false;
        for (boolean dofi : dof) if (dofi) return true;
        return false;
    }

    public void save() {
        if (repeatType == 2) {
            // Flags true,false,true,false,false,false,false become "13".
            dofString = "";
            for (int i = 1; i <= 7; i++)
                if (dof.get(i-1))
                    dofString += i;
        } else {
            dofString = "";
        }
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase database = helper.getReadableDatabase();
        ContentValues c = new ContentValues();
        c.put("repeatType", repeatType);
        c.put("name", name);
        c.put("dof", dofString);
        c.put("mtime", Utils.getDateLine(time,"--"));
        if (nid != -1) {
            database.update("tnotif",c,"_id = "+nid,null);
            // Cancels the old alarm range before the rebuild below schedules it again from the
            // updated row.
            deleteAlarm();
        } else {
            database.insert("tnotif",null,c);
        }
        database.close(); helper.close();
        // Runs after this handle is closed, opens its own, and reschedules every stored reminder,
        // not only this one.
        NorificationsSetter.setAllNotificationsUpdated(context);
    }

    public void delete() {
        if (nid == -1) return;
        // Alarms are cancelled before the row is removed, and the other reminders are not
        // rescheduled.
        deleteAlarm();
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase database = helper.getReadableDatabase();
        database.delete("tnotif", "_id = " + nid, null);
        database.close(); helper.close();
    }

    private void deleteAlarm() {
        NorificationsSetter ns = new NorificationsSetter(context);
        for (int alid = NorificationsSetter.ALRMS_ID_FIRST + nid * 100; alid < NorificationsSetter.ALRMS_ID_FIRST + nid * 100 + 7; alid++) {
            ns.deleteSingleAlarm(alid);
        }
    }

    /**
     * True only when tnotif holds at least one row.
     */
    public static boolean hasNotifications(Activity context) {
        boolean isNotifications = false;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor notifCursor = database.rawQuery("select count(*) as cn from tnotif", null);
        if (notifCursor != null && notifCursor.getCount() > 0) {
            notifCursor.moveToFirst();
            isNotifications = notifCursor.getInt(notifCursor.getColumnIndex("cn")) > 0;
        }
        if (notifCursor != null) notifCursor.close();
        database.close();
        helper.close();
        return isNotifications;
    }
}
