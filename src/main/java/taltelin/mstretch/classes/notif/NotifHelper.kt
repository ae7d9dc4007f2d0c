/*
 * Builds the PendingIntent flags used by the alarm code.
 */
package taltelin.mstretch.classes.notif

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT

class NotifHelper{
    companion object {
        @SuppressLint("InlinedApi")
        fun getPendingIntentFlags(): Int {
            // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT
            // alone.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                FLAG_UPDATE_CURRENT
            }
        }
    }
}
