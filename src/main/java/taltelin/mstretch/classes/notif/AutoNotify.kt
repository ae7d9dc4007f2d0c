/*
 * Schedules the app's reminder broadcasts to Reciever through AlarmManager, using the alarm id as
 * request code, intent action and notification id. Creating an instance through setNotify does the
 * work in init: it optionally reschedules three fixed reminders, then always cancels the one-off
 * reminder and sets it again only if a date is stored. That date lives in "myprefs", is written by
 * setNotifyPlusDay while the addNotifyPlusDayCount counter is at most 2, and is blanked by
 * clearNotifyPlusDay.
 */
package taltelin.mstretch.classes.notif

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent

import java.util.Calendar

import taltelin.mstretch.helpers.Utils

class AutoNotify private constructor(private val context: Context, needUpdateAutoAlarms: Boolean = true) {
    companion object {
        const val NOTIFY_3 = 8989
        const val NOTIFY_7 = 8990
        const val NOTIFY_14 = 8991
        const val NOTIFY_PLuS_1 = 8987

        fun setNotify(context: Context, needUpdateAutoAlarms: Boolean = true) {
            AutoNotify(context, needUpdateAutoAlarms)
        }

        /**
         * Stores tomorrow's date as text and passes false to setNotify, so only the one-off alarm
         * is rescheduled and the three fixed alarms stay as they are.
         */
        fun setNotifyPlusDay(context: Context) {
            if (canShowNotifyPlusDayOnCount(context)) {
                val calendarTime = Utils.getCalendarTime("")
                calendarTime.add(Calendar.DAY_OF_MONTH, 1)
                context.getSharedPreferences("myprefs", MODE_PRIVATE)
                    .edit()
                    .putString(
                        "setNotifyPlusDay",
                        Utils.getDateLine(calendarTime, "--")
                    )
                    .apply()
                setNotify(context, false)
            }
        }

        fun addNotifyPlusDayCount(context: Context) {
            val sp = context.getSharedPreferences("myprefs", MODE_PRIVATE)
            sp.edit().putInt("addNotifyPlusDayCount", sp.getInt("addNotifyPlusDayCount", 0) + 1).apply()
        }

        private fun canShowNotifyPlusDayOnCount(context: Context): Boolean {
            val sp = context.getSharedPreferences("myprefs", MODE_PRIVATE)
            // Counts 0, 1 and 2 pass, so once the counter reaches 3 no new one-off date is stored.
            return sp.getInt("addNotifyPlusDayCount", 0) <= 2
        }

        fun clearNotifyPlusDay(context: Context) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE)
                .edit()
                .putString("setNotifyPlusDay", "")
                .apply()
        }


        fun getNotifyPlusDay(context: Context): String {
            return context.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getString(
                    "setNotifyPlusDay",
                    ""
                ) ?: ""
        }


    }
    init {
            if (needUpdateAutoAlarms) {
                // Starting from the returned calendar on day D, NOTIFY_3 fires on D+2, NOTIFY_7 on
                // D+3 and NOTIFY_14 on D+5, all at 20:01, because each add call moves the same
                // calendar further.
                val calendarTime = Utils.getCalendarTime("")
                calendarTime.set(Calendar.HOUR_OF_DAY, 20)
                calendarTime.set(Calendar.MINUTE, 1)
                calendarTime.add(Calendar.DAY_OF_MONTH, 2)
                prepareAlarm(
                    NOTIFY_3,
                    calendarTime.timeInMillis
                )
                calendarTime.add(Calendar.DAY_OF_MONTH, 1)
                prepareAlarm(
                    NOTIFY_7,
                    calendarTime.timeInMillis
                )
                calendarTime.add(Calendar.DAY_OF_MONTH, 2)
                prepareAlarm(
                    NOTIFY_14,
                    calendarTime.timeInMillis
                )
            }
            val notifyPlusDay = getNotifyPlusDay(context)
            // Cancelled first, so a cleared date removes any pending one-off alarm and its
            // notification.
            deleteSingleAlarm(NOTIFY_PLuS_1)
            if (notifyPlusDay != "") prepareAlarm(NOTIFY_PLuS_1, Utils.getCalendarTime(notifyPlusDay).timeInMillis)
        }
    private fun deleteSingleAlarm(alarmId: Int) {
        // No extra is added here; PendingIntent matching ignores extras, so an intent with the
        // same action, component and request code still finds the one built in setAlarm.
        val intent = Intent(context, Reciever::class.java)
        intent.action = "$alarmId"
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmId,
            intent,
            NotifHelper.getPendingIntentFlags()
        )
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(pendingIntent)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(alarmId)
    }
    private fun setAlarm(alarmId: Int, timePlusMillis: Long) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, Reciever::class.java)
        intent.action = "$alarmId"
        intent.putExtra("extra", alarmId)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmId,
            intent,
            NotifHelper.getPendingIntentFlags()
        )
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when that time arrives.
        am.set(AlarmManager.RTC_WAKEUP, timePlusMillis, pendingIntent)
    }
    private fun prepareAlarm(alarmId: Int, timePlusMillis: Long) {
        deleteSingleAlarm(alarmId)
        setAlarm(alarmId, timePlusMillis)
    }
}
