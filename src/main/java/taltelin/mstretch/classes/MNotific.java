/*
 * Keeps a weekly reminder schedule in the "myprefs" shared preferences: a time of day, a set of
 * weekdays and two flags. It schedules or cancels one AlarmManager broadcast to Reciever per
 * selected weekday. The constructor loads the settings, save() schedules alarms and then persists
 * the settings, and NotifDeleteAllOld cancels the alarms once, guarded by a stored flag. Each
 * alarm's request code and intent action are ALRMS_ID_FIRST plus the Calendar day number, which
 * lets deleteSingleAlarm rebuild a matching PendingIntent to cancel it.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import taltelin.mstretch.helpers.Reciever;

public class MNotific {
    public Integer mHour;
    public Integer mMinute;
    /**
     * Holds eight entries: index 0 is a constant true placeholder and indices 1 to 7 are Monday to
     * Sunday.
     */
    public List<Boolean> dof;
    public static Integer ALRMS_ID_FIRST = 1992;
    public Boolean hasnotif;
    public Boolean settedAlarmSingleBefore;
    Context cont;

    public static void NotifDeleteAllOld(Activity activity){
        // Once the flag is stored, later calls do nothing.
        if(!activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("NotifDeleteAllOld", false)) {
            MNotific mNotific = new MNotific(activity);
            mNotific.deleteAlarms();
            activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("NotifDeleteAllOld", true).commit();
        }
    }

    public MNotific(Context context) {
        cont = context;
        dof = new ArrayList<>();
        SharedPreferences SP = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        mHour = SP.getInt("dotnotifhour", 19);
        mMinute = SP.getInt("dotnotifMinute", 0);
        hasnotif = SP.getBoolean("hasehoif", false);
        settedAlarmSingleBefore = SP.getBoolean("settedalbefore", false);
        // Days are stored as a string of digits, e.g. "135" selects Monday, Wednesday and Friday;
        // contains() makes the order of the digits irrelevant.
        String s = SP.getString("dofnotif", "");
        dof.add(true);
        if (s.contains("1")) dof.add(true);
        else dof.add(false);
        if (s.contains("2")) dof.add(true);
        else dof.add(false);
        if (s.contains("3")) dof.add(true);
        else dof.add(false);
        if (s.contains("4")) dof.add(true);
        else dof.add(false);
        if (s.contains("5")) dof.add(true);
        else dof.add(false);
        if (s.contains("6")) dof.add(true);
        else dof.add(false);
        if (s.contains("7")) dof.add(true);
        else dof.add(false);
        // When alarms were set before, building an instance cancels those for the currently
        // selected days, so a following save() schedules them again from scratch.
        if(settedAlarmSingleBefore) deleteAlarms();
    }

    private void deleteAlarms() {
        for (int i = 1; i <= 7; i++) {
            if (dof.get(i)) {
                // Uses the same day mapping as setSingleAlarm: Monday (1) gives 1992 + 2 = 1994
                // and Sunday (7) gives 1993.
                deleteSingleAlarm(ALRMS_ID_FIRST + (i == 7 ? 1 : i + 1));
            }
        }
    }

    private void deleteSingleAlarm(int id) {
        Intent notificationIntent = new Intent(cont, Reciever.class);
        notificationIntent.setAction(String.valueOf(id));
        // PendingIntent matching ignores extras, so the same component, action and request code
        // are enough to find the alarm set by setAlarm.
        PendingIntent contentIntent = PendingIntent.getBroadcast(cont, id, notificationIntent, 0);
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        am.cancel(contentIntent);
    }

    public void save() {
        // setAlarms runs first so that settedAlarmSingleBefore is already true when it is written.
        setAlarms();
        SharedPreferences.Editor editor = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean("hasehoif", hasnotif);
        editor.putBoolean("settedalbefore", settedAlarmSingleBefore);
        editor.putInt("dotnotifMinute", mMinute);
        editor.putInt("dotnotifhour", mHour);
        String s = "";
        if (dof.get(1)) s += "1";
        if (dof.get(2)) s += "2";
        if (dof.get(3)) s += "3";
        if (dof.get(4)) s += "4";
        if (dof.get(5)) s += "5";
        if (dof.get(6)) s += "6";
        if (dof.get(7)) s += "7";
        editor.putString("dofnotif", s);
        editor.commit();
    }

    public void setAlarms() {
        for(int i=1; i<=7; i++){
            if(dof.get(i)){
                setSingleAlarm(i);
            }
        }
    }

    private void setSingleAlarm(int i) {
        Calendar cal0 = Calendar.getInstance();
        cal0.setTime(new Date());
        //1 is Monday; Calendar.DAY_OF_WEEK counts from Sunday in every locale
        if(i == 7) i = 1;
        else i++;
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, mHour);
        cal.set(Calendar.MINUTE, mMinute);
        // Moves forward one day at a time until the weekday matches, in at most six steps; e.g.
        // today Wednesday and target Monday adds five days. When today already matches, a time
        // earlier than now is pushed a week ahead.
        if(cal.get(Calendar.DAY_OF_WEEK) != i) {
            for(int j=1; j<=6; j++){
                cal.add(Calendar.DATE, 1);
                if(cal.get(Calendar.DAY_OF_WEEK) == i) break;
            }
        }
        else if(cal0.get(Calendar.DAY_OF_WEEK) == i) {
            if (cal.before(cal0)) cal.add(Calendar.DATE, 7);
        }
        setAlarm(ALRMS_ID_FIRST+i, cal.getTimeInMillis());
        settedAlarmSingleBefore = true;
    }

    private void setAlarm(int id, long ttime) {
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(cont, Reciever.class);
        notificationIntent.setAction(String.valueOf(id));
        notificationIntent.putExtra("extra", id);
        PendingIntent contentIntent = PendingIntent.getBroadcast(cont, id, notificationIntent, 0);
        // Sets a one-shot wall-clock alarm that wakes the device; it does not repeat by itself.
        am.set(AlarmManager.RTC_WAKEUP, ttime, contentIntent);
    }
}
