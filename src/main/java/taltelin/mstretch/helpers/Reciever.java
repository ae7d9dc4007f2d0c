/*
 * Posts a notification that opens MainActivity when a broadcast arrives. The int extra "extra"
 * (default 0) is both the PendingIntent request code and the notification id, so a repeated value
 * replaces the earlier notification while different values show separately. The channel id comes
 * from the notif package's Reciever class.
 */
package taltelin.mstretch.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import taltelin.mstretch.MainActivity;
import taltelin.mstretch.R;

public class Reciever extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent received){
        int reqCode = received.getIntExtra("extra",0);
        Intent intent;
        intent = new Intent(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, reqCode, intent, 0);
        String channel = taltelin.mstretch.classes.notif.Reciever.NOTIFICATION_CHANNEL_ID;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channel)
                             .setSmallIcon(R.drawable.notif_icon)
                             .setContentTitle(context.getString(R.string.rec_title))
                             .setContentText(context.getString(R.string.rec_summary));
        mBuilder.setContentIntent(pi);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. The channel is registered on every
        // receive, before notify, so the post always has a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mNotificationManager.createNotificationChannel(new NotificationChannel(channel, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        mNotificationManager.notify(reqCode, mBuilder.build());
    }
}
