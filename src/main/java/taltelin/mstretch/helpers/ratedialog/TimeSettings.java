/*
 * Keeps the rate prompt's state in the "myprefs" shared preferences: a show mode and the time of
 * the last showing. needShowPreRateDialog decides from the mode. In mode 1 it asks Utils whether
 * 72 hours have passed since saveLastShowTime was last called, so that time has to be saved when
 * mode 1 is set.
 */
package taltelin.mstretch.helpers.ratedialog;

import android.content.Context;

import taltelin.mstretch.helpers.Utils;

/** When the rate prompt shows: show mode 0 not shown yet, 1 shown and put off, 2 rated or refused (never again). */
public class TimeSettings {
    private static final String SHOW_MODE = "rateShowMode";
    private static final String LAST_SHOW_TIME = "rateLastShowTime";
    private static final int HOURS_AFTER_LATER = 72;

    public static void setShowMode(Context context, int mode) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt(SHOW_MODE, mode).apply();
    }

    private static int getShowMode(Context context) {
        // A mode that was never written reads as 0, so the prompt is due on a fresh install.
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt(SHOW_MODE, 0);
    }

    public static boolean isRatedBefore(Context context) {
        return getShowMode(context) == 2;
    }

    public static void saveLastShowTime(Context context) {
        Utils.setTimaPassedFromStart(context, LAST_SHOW_TIME);
    }

    public static boolean needShowPreRateDialog(Context context) {
        switch (getShowMode(context)) {
            case 0: return true;
            case 1: return Utils.timaPassedFromStart(context, LAST_SHOW_TIME, Utils.TimaPassedFromStart.hours, HOURS_AFTER_LATER);
            // Mode 2 and any unknown mode give false.
            default: return false;
        }
    }
}
