package taltelin.mstretch.helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                             .setSmallIcon(R.drawable.notif_icon)
                             .setContentTitle(context.getString(R.string.rec_title))
                             .setContentText(context.getString(R.string.rec_summary));
        mBuilder.setContentIntent(pi);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(reqCode, mBuilder.build());
    }
}
