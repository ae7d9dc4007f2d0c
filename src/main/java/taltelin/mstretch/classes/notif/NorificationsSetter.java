/*
 * Rebuilds reminder alarms from the tnotif table. setAllNotificationsUpdated clears shown
 * notifications, then moves each row's stored time of day to its next occurrence and schedules
 * alarms through AlarmManager. repeatType 1 gets one inexact daily repeating alarm, and repeatType
 * 2 gets one-shot alarms on the enabled weekdays of the next seven days. The same id serves as
 * request code, action and extra, so each alarm can be cancelled on its own.
 */
package taltelin.mstretch.classes.notif;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class NorificationsSetter {
 /**
  * Base of the alarm id range; with nid 3 the ids run from 2292 to 2298.
  */
 static Integer ALRMS_ID_FIRST = 1992;
 private Context cont;
  NorificationsSetter(Context cont){
    this.cont = cont;
  }

  /**
   * NotificationClass.save calls this after writing its row, so the edited values are read back
   * here.
   */
  public static void setAllNotificationsUpdated(Context context) {
     deleteAllNotifications(context);
     PDBHelper helper = new PDBHelper(context);
     SQLiteDatabase database = helper.getReadableDatabase();
     Cursor notifCursor = database.rawQuery("select * from tnotif", null);
     if (notifCursor != null && notifCursor.getCount() > 0) {
      notifCursor.moveToFirst();
      while (!notifCursor.isAfterLast()) {
       setNotificationUpdated  (context,
               notifCursor.getInt(notifCursor.getColumnIndex("_id")),
               Utils.getCalendarTime(notifCursor.getString(notifCursor.getColumnIndex("mtime"))),
               notifCursor.getInt(notifCursor.getColumnIndex("repeatType")),
               notifCursor.getString(notifCursor.getColumnIndex("dof")));
       notifCursor.moveToNext();
      }
     }
     if (notifCursor != null) notifCursor.close();
     database.close();  helper.close();
   }

  private static void setNotificationUpdated(Context context, int nid, Calendar time, int repeatType, String dof) {
   ArrayList<Boolean> dofL = NotificationClass.fillDaysOfTheWeek(dof);
   NorificationsSetter ns = new NorificationsSetter(context);
   Calendar curCal = Utils.getCalendarTime("");
   // Keeps the stored time of day but moves the date to today, and a time already passed shifts to
   // tomorrow, so at 18:00 a stored 07:30 is scheduled for tomorrow at 07:30.
   time.set(curCal.get(Calendar.YEAR), curCal.get(Calendar.MONTH), curCal.get(Calendar.DAY_OF_MONTH));
   if (time.before(curCal))
    time.add(Calendar.DAY_OF_MONTH, 1);
   // each notification owns 7 alarm ids, one per day of the coming week
   int al_id = NorificationsSetter.ALRMS_ID_FIRST + nid * 100;
   // A daily row uses only the first id of its range, and a row whose repeatType is neither 1 nor
   // 2 gets no alarm.
   if (repeatType == 1) {
    ns.deleteSingleAlarm(al_id);
    ns.setDailyAlarm(al_id, time.getTimeInMillis());
   } else if (repeatType == 2) {
    for (int alid = NorificationsSetter.ALRMS_ID_FIRST + nid * 100; alid < NorificationsSetter.ALRMS_ID_FIRST + nid * 100 + 7; alid++) {
     ns.deleteSingleAlarm(alid);
     // Because time moves forward one day per pass, each id stands for a day offset from the first
     // occurrence, not a fixed weekday. The weekday of that date, with Monday as index 0, picks
     // the flag.
     if (dofL.get(ns.getDayOfWeek(time))) {
      ns.setAlarm(alid, time.getTimeInMillis());
     }
     time.add(Calendar.DAY_OF_MONTH, 1);
    }
   }
  }

  /**
   * Cancels every notification the app is currently showing before alarms are rebuilt.
   */
  private static void deleteAllNotifications(Context context) {
    NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    if (notificationManager !=null) notificationManager.cancelAll();
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent(context, Reciever.class);
    PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, NotifHelper.Companion.getPendingIntentFlags());
    try {
     if (alarmManager != null)  alarmManager.cancel(pendingIntent);
    }catch (Exception ignored){}
  }

  /**
   * Maps the Calendar weekday to the Monday-first index used by fillDaysOfTheWeek, where digit "1"
   * is index 0.
   */
  private int getDayOfWeek(Calendar time){
    switch(time.get(Calendar.DAY_OF_WEEK)){
      case Calendar.MONDAY: return 0;
      case Calendar.TUESDAY: return 1;
      case Calendar.WEDNESDAY: return 2;
      case Calendar.THURSDAY: return 3;
      case Calendar.FRIDAY: return 4;
      case Calendar.SATURDAY: return 5;
      case Calendar.SUNDAY: return 6;
      default: return -1;
    }
  }

  /**
   * A one-shot wakeup alarm that fires once and does not repeat.
   */
  private void setAlarm(int alarmid, long timeMillis){
    AlarmManager alarmManager = (AlarmManager)cont.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent(cont, Reciever.class);
    intent.setAction(String.valueOf(alarmid));
    intent.putExtra("extra", alarmid);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, alarmid, intent, NotifHelper.Companion.getPendingIntentFlags());
    if (alarmManager!=null) alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
  }

  private void setDailyAlarm(int alarmid, long timeMillis){
    AlarmManager alarmManager = (AlarmManager)cont.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent(cont, Reciever.class);
    intent.setAction(String.valueOf(alarmid));
    intent.putExtra("extra", alarmid);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, alarmid, intent, NotifHelper.Companion.getPendingIntentFlags());
    if (alarmManager!=null) alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, timeMillis, AlarmManager.INTERVAL_DAY, pendingIntent);
  }

  /**
   * Rebuilds the intent with the same action, request code and flags as setAlarm and
   * setDailyAlarm, so the PendingIntent matches the scheduled one. It also removes a shown
   * notification whose id equals the alarm id.
   */
  void deleteSingleAlarm(int alarmId){
    Intent intent = new Intent(cont, Reciever.class);
    intent.setAction(String.valueOf(alarmId));
    intent.putExtra("extra", alarmId);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, alarmId, intent, NotifHelper.Companion.getPendingIntentFlags());
    AlarmManager alarmManager = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager!=null) alarmManager.cancel(pendingIntent);
    NotificationManager notificationManager = (NotificationManager) cont.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager!=null) notificationManager.cancel(alarmId);
  }
}
