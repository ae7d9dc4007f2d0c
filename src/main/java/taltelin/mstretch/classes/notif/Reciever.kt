/*
 * Turns an alarm broadcast into a posted notification. The int extra "extra" picks where the text
 * comes from: the plus-day marker kept by AutoNotify, a fixed string for the 3, 7 and 14 codes, or
 * the name column of a tnotif row whose id is decoded from the code. The same extra then serves as
 * the PendingIntent request code and as the notification id, so each code replaces its own earlier
 * notification instead of adding another one. On O and later the channel is created before every
 * post.
 */
package taltelin.mstretch.classes.notif

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import taltelin.mstretch.MainActivity
import taltelin.mstretch.R
import taltelin.mstretch.db.PDBHelper

class Reciever : BroadcastReceiver() {
    companion object{
        const val NOTIFICATION_CHANNEL_ID = "45651"
    }
    override fun onReceive(context: Context, intent: Intent) {
        // Reads 0 when the intent carries no extra, and the when below routes that value like any
        // other code.
        val extra = intent.getIntExtra("extra", 0)
        var message = "";
        // Only two cases set canShow to false: an empty plus-day marker and a missing tnotif row.
        // An empty message alone still posts, with fallback text.
        var canShow = true;
        when(extra){
            AutoNotify.NOTIFY_PLuS_1 -> {
                // The marker is cleared before posting, so a repeat of this code finds it empty
                // and shows nothing. The count is raised once for each reminder actually shown.
                if(AutoNotify.getNotifyPlusDay(context) == "") canShow = false
                else {
                    AutoNotify.clearNotifyPlusDay(context)
                    message = context.getString(R.string.notif_message_plus_day)
                    AutoNotify.addNotifyPlusDayCount(context)
                }
            }
            AutoNotify.NOTIFY_3, AutoNotify.NOTIFY_7, AutoNotify.NOTIFY_14 -> message = context.getString(R.string.notif_message2)+ " \uD83D\uDE00"
            else -> {
                // notification id is encoded in the request code
                val id = (extra - NorificationsSetter.ALRMS_ID_FIRST) / 100
                // For example, with ALRMS_ID_FIRST as F, a code of F + 537 gives (537) / 100 = 5.
                // Integer division drops the last two digits, so F + 500 through F + 599 all read
                // row 5.
                val dbHelper = PDBHelper(context);
                val db = dbHelper.readableDatabase
                val cursor =
                    db.rawQuery("select * from tnotif where _id = " + id, null);
                // Only the first matching row is read. A null cursor or zero rows skips posting.
                canShow = if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    message = cursor.getString(cursor.getColumnIndex("name"))
                    true
                } else false
                // The cursor, database and helper are closed whether or not a row was found,
                // before any notification work starts.
                cursor?.close()
                db.close()
                dbHelper.close()
            }
        }
        if(!canShow) return
        // Gives a tnotif row with an empty name the same default text as the 3, 7 and 14 codes.
        if(message == "") message = context.getString(R.string.notif_message2)+ " \uD83D\uDE00"
        val bigText = NotificationCompat.BigTextStyle().bigText(message)
        val openAppIntent = Intent(context, MainActivity::class.java)
        // Tapping the notification opens MainActivity. Because the request code differs per code,
        // each code keeps its own PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, extra, openAppIntent, NotifHelper.getPendingIntentFlags())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id does not make a duplicate, so calling this
            // on every broadcast is harmless.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = context.getString(R.string.rec_summary)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_new)
        // The channel id is passed on every API level, and NotificationCompat ignores it below O.
        val notif = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.notif_icon)
            .setLargeIcon(bitmap)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)
            .setStyle(bigText)
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)
        // Posting with the same extra replaces a notification of that code that is still showing.
        notificationManager.notify(extra, notif.build())
    }
}
