/*
 * Chooses at most one startup dialog per call: a pending State dialog wins, and otherwise, when
 * PreRate reports a connection, either the pro purchase offer or the rate prompt is shown.
 * needToShowBuyPro counts its calls in shared preferences, so each call that reaches it without
 * pro advances that counter.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.content.Context;

import taltelin.mstretch.helpers.ratedialog.PreRate;
import taltelin.mstretch.R;

public class Dialogs {

    public static void showDialogs(Activity activity) {
        if (State.hasState(activity)) {
            State.showDialog(activity);
        } else if (PreRate.isConnected(activity)) {
            if (needToShowBuyPro(activity)) {
                Money.showProDialogue(activity);
            } else {
                PreRate
                        .init(
                                activity,
                                "feedback@mail.example",
                                activity.getString(R.string.prerate_emaail),
                                false)
                        .showIfNeed();
            }
        }
    }

    Activity activity;

    /**
     * Reads the "numstart" counter (starting at 1) and stores it incremented before testing the
     * old value, so the offer appears at 5, 10, 15 and 20, then at multiples of 9 such as 27 and
     * 36.
     */
    private static boolean needToShowBuyPro(Activity activity) {
        boolean result = false;
        if (!Money.isProEnabled(activity)) {//если мы еще не приобрели ПРО версию
            int numm = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("numstart", 1);
            activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("numstart", numm + 1).commit();
            if (numm <= 20 && numm % 5 == 0 || numm > 20 && numm % 9 == 0) result = true;
        }
        return result;
    }
}
