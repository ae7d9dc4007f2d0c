/*
 * Tracks how many advice entries are unlocked and whether one is new, keeping all of this state in
 * the "myprefs" shared preferences. openAdvice compares the stored date with the current one. When
 * the current date is later, it flags new advice, stores that date and raises the unlocked count
 * by one. The constructor only reads the count, so an instance built before openAdvice runs keeps
 * the older value.
 */
package taltelin.mstretch.classes;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;

import java.util.Calendar;

import taltelin.mstretch.helpers.Utils;

public class AdviceManager {

    public int adviceOpen;
    private static final int adviceCountToOpen = 1;
    private static final int advice_total_count = 30;

    public AdviceManager(Context context) {
        // An unset count defaults to 2, and the value is capped at 30 so it never exceeds the
        // advice total.
        adviceOpen = context.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("adviceOpen", 2);
        if (adviceOpen > advice_total_count) adviceOpen = advice_total_count;
    }


    public static void openAdvice(Context context) {
        String last = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("lastOpenAdviceDate", "");
        boolean openNew;
        Calendar c = Utils.getCalendar(last);
        Calendar now = Utils.getCalendar("");
        openNew = now.after(c);
        if (last.equals("")) context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putString("lastOpenAdviceDate", Utils.getDateLine(now, "-")).apply();
        if (openNew) {
            setHasNewAdvice(context, true);
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putString("lastOpenAdviceDate", Utils.getDateLine(now, "-")).apply();
            // Reads the stored count (default 2) and writes it back plus one, for example 5
            // becomes 6; the cap of 30 is applied only in the constructor.
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putInt("adviceOpen", 1 + context.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("adviceOpen", 2)).apply();
        }
    }

    public static boolean hasNewAdvice(Context context) {
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("hasNewAdvice", true);
    }

    public static void setHasNewAdvice(Context context, boolean has) {
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("hasNewAdvice", has).apply();
    }

}
