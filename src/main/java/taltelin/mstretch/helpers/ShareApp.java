package taltelin.mstretch.helpers;

import android.app.Activity;
import android.content.Intent;

import taltelin.mstretch.R;

public class ShareApp {
    /** Shares the app's Google Play link through the apps the user picks. */
    public static void init(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.shareText)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.shareTitle)));
    }
}
