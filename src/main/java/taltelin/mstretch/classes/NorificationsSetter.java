/*
 * Schedules and cancels reminder alarms for rows of the tnotif table through AlarmManager. Each
 * reminder owns a block of request codes around ALRMS_ID_FIRST + nid * 100. setNotification loads
 * the reminder through NotificationClass on a background task and cancels the block from base-1 to
 * base+6. It then places alarms that start today, or tomorrow if today's time has passed: three
 * consecutive daily alarms for repeatType 1, or one per selected weekday across the next seven
 * days for repeatType 2. updateAllNotifications repeats this for every stored id, and every alarm
 * broadcasts to Reciever carrying its code as both action and "extra".
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.Calendar;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Reciever;
import taltelin.mstretch.helpers.Utils;

public class NorificationsSetter {
    private Context cont;

    /**
     * Base of the request-code space; reminder nid uses codes near base + nid * 100, so nid 3
     * works with codes 2291 to 2298.
     */
    public static Integer ALRMS_ID_FIRST = 1992;

    /**
     * Cancels the eight codes base-1 through base+6 on the calling thread, unlike setNotification,
     * which works in the background.
     */
    public static void deleteNotification(final Activity activity, int nid){
        NorificationsSetter norificationsSetter = new NorificationsSetter(activity);
        for (int id = ALRMS_ID_FIRST + nid * 100 - 1; id < ALRMS_ID_FIRST + nid * 100 + 7; id++) {
            norificationsSetter.deleteSingleAlarm(id);
        }
    }
    public static void setNotification(final Activity activity, final int nid){
        AsyncTask.execute(new Runnable() {@Override public void run() {
            NotificationClass notificationClass = new NotificationClass(activity, nid);
            //first delete old if needed
            NorificationsSetter norificationsSetter = new NorificationsSetter(activity);
            for (int id = ALRMS_ID_FIRST + nid * 100 - 1; id < ALRMS_ID_FIRST + nid * 100 + 7; id++) {
                norificationsSetter.deleteSingleAlarm(id);
            }
            Calendar now = Utils.getCalendarTime("");
            // Keeps the stored hour and minute but moves the date to today, so only the time of
            // day from the row matters.
            notificationClass.time.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // Example: at 18:00, a stored 09:00 is already past, so the first alarm moves to 09:00
            // tomorrow.
            if (notificationClass.time.before(now)) {//if the time of first is before now, start from tomorow
                notificationClass.time.add(Calendar.DAY_OF_MONTH, 1);
            }
            int id = ALRMS_ID_FIRST + nid * 100;
            // Trace: setAlarm(base) for the first day, then id becomes base+2 and setAlarm(base+1)
            // fires a day later, then setAlarm(base+2) two days later, giving three daily alarms.
            if (notificationClass.repeatType == 1) {
                id = id + 1;
                norificationsSetter.setAlarm(id - 1, notificationClass.time.getTimeInMillis());
                notificationClass.time.add(Calendar.DAY_OF_MONTH, 1);
                id++;
                norificationsSetter.setAlarm(id - 1, notificationClass.time.getTimeInMillis());
                notificationClass.time.add(Calendar.DAY_OF_MONTH, 1);
                norificationsSetter.setAlarm(id, notificationClass.time.getTimeInMillis());
            } else if (notificationClass.repeatType == 2) {
                // Walks seven consecutive days from the first time; day i gets code base+i only if
                // its weekday flag is set. If day 0 is a Wednesday and only Monday is set, the
                // alarm lands at i = 5 with code base+5.
                for (int i = 0; i <= 6; i++) {
                    // The range check keeps the -1 from getDayOfWeek out of dof.get.
                    if (norificationsSetter.getDayOfWeek(notificationClass.time) >= 0 && norificationsSetter.getDayOfWeek(notificationClass.time) <= 6) {
                        if (notificationClass.dof.get(norificationsSetter.getDayOfWeek(notificationClass.time))) {
                            norificationsSetter.setAlarm(id + i, notificationClass.time.getTimeInMillis());
                        }
                    }
                    notificationClass.time.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }});
    }
    /**
     * Maps Calendar weekday constants to a Monday-first index 0..6, matching the dof order in
     * NotificationClass; any other value yields -1.
     */
    public int getDayOfWeek(Calendar date) {
        int ret;
        switch (date.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                ret = 0;
                break;
            case Calendar.TUESDAY:
                ret = 1;
                break;
            case Calendar.WEDNESDAY:
                ret = 2;
                break;
            case Calendar.THURSDAY:
                ret = 3;
                break;
            case Calendar.FRIDAY:
                ret = 4;
                break;
            case Calendar.SATURDAY:
                ret = 5;
                break;
            case Calendar.SUNDAY:
                ret = 6;
                break;
            default:
                ret = -1;
                break;
        }
        return ret;
    }

    public NorificationsSetter(Context context) {
        this.cont = context;
    }

    /**
     * Reads all reminder ids in the background; each setNotification call then starts its own
     * task.
     */
    public static void updateAllNotifications(final Activity activity){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                PDBHelper pdbHelper = new PDBHelper(activity);
                SQLiteDatabase sqLiteDatabase = pdbHelper.getReadableDatabase();
                Cursor c = sqLiteDatabase.rawQuery("select _id from tnotif", null);
                if (c != null){
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        while (!c.isAfterLast()) {
                            NorificationsSetter.setNotification(activity, c.getInt(c.getColumnIndex("_id")));
                            c.moveToNext();
                        }
                    }
                }
                if (c != null){c.close();}
                sqLiteDatabase.close();
                pdbHelper.close();
            }
        });
    }
    private void setAlarm(int id, long ttime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ttime);
        // создаем PendingIntent на Receiver
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(cont, Reciever.class);
        // The id as action makes intents for different codes unequal under Intent.filterEquals, so
        // their PendingIntents do not replace each other.
        notificationIntent.setAction(String.valueOf(id));
        notificationIntent.putExtra("extra", id);
        PendingIntent contentIntent = PendingIntent.getBroadcast(cont,
                id, notificationIntent, 0);
        // A one-shot alarm at wall-clock time that wakes the device; repeats come only from the
        // extra codes set above.
        am.set(AlarmManager.RTC_WAKEUP, ttime, contentIntent);
    }
    // удаление напоминания из алармменеджера по ReqCode
    private void deleteSingleAlarm(int id) {
        // Rebuilds the same component, action and request code as setAlarm so the PendingIntent
        // matches the scheduled one; extras play no part in matching.
        Intent notificationIntent = new Intent(cont, Reciever.class);
        notificationIntent.setAction(String.valueOf(id));
        PendingIntent contentIntent = PendingIntent.getBroadcast(cont,
                id, notificationIntent, 0);
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        am.cancel(contentIntent);
        NotificationManager notificationManager = (NotificationManager) cont.getSystemService(Context.NOTIFICATION_SERVICE);
        // Also clears any notification currently shown under the same id.
        notificationManager.cancel(id);
    }

}
