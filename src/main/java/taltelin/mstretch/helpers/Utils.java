package taltelin.mstretch.helpers;

import static android.content.Context.MODE_PRIVATE;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {

    // dates in the db and in myprefs: "yyyy-MM-dd" (a day) and "yyyy-MM-dd HH:mm:ss" (a moment)
    private static final String DB_DATE = "yyyy-MM-dd";
    private static final String DB_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Pounds per kilogram: 60.5 kg is about 133.38 lb.
     */
    private static final float LB_IN_KG = 2.20462f;
    /**
     * Milliseconds each number or time animation runs.
     */
    private static final long ANIMATION_DURATION = 300;

    /**
     * The units timaPassedFromStart can measure in; hours is the only one.
     */
    public enum TimaPassedFromStart {
        hours(TimeUnit.HOURS);
        private final TimeUnit timeUnit;
        TimaPassedFromStart(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
        }
    }

    //region dates
    /** The day of a date ("yyyy-MM-dd..." as in the db, or "dd.MM.yyyy"; "" is today) at 00:00. */
    public static Calendar getCalendar(String date) {
        // Text with a dot is read day first; anything else as yyyy-MM-dd, where parse ignores a
        // trailing time.
        Calendar calendar = parse(date, date.contains(".") ? "dd.MM.yyyy" : DB_DATE);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** A moment of the db ("yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; "" is now). */
    public static Calendar getCalendarTime(String date) {
        // The length picks the pattern: 10 characters is a day, up to 16 adds minutes, longer adds
        // seconds.
        return parse(date, date.length() <= 10 ? DB_DATE : date.length() <= 16 ? "yyyy-MM-dd HH:mm" : DB_TIME);
    }

    private static Calendar parse(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Locale.US keeps ASCII digits and the same pattern whatever the device language.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(date));
        } catch (ParseException ignored) { // "": now
        }
        return calendar;
    }

    /** type "-": db day, "--": db moment, ".": dd.MM.yyyy, "t": HH:mm. */
    public static String getDateLine(Calendar calendar, String type) {
        // Any other type, "-" included, gives the db day.
        switch (type) {
            case "--": return format(calendar, DB_TIME);
            case ".": return format(calendar, "dd.MM.yyyy");
            case "t": return format(calendar, "HH:mm");
            default: return format(calendar, DB_DATE);
        }
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    public static String getDotDateNoYear(Calendar calendar) {
        return format(calendar, "dd.MM");
    }

    public static String getTodayToDb() {
        return getDateLine(getCalendar(""), "-");
    }

    public static String getNowToDb() {
        return getDateLine(getCalendarTime(""), "--");
    }

    public static String getDBDate(String date) {
        return getDateLine(getCalendar(date), "-");
    }

    /** The db day a "week" (7 days) or a "month" (30 days) ago. */
    public static String getDateMinus(String period) {
        Calendar calendar = getCalendar("");
        // Any period other than "month" counts as a week.
        calendar.add(Calendar.DAY_OF_MONTH, period.equals("month") ? -30 : -7);
        return getDateLine(calendar, "-");
    }

    public static int daysBetweenDates(Calendar from, Calendar to) {
        // Rounds instead of truncating, so a 23- or 25-hour day at a clock change still counts as
        // one. From 1 Dec 00:00 to 3 Dec 00:00 gives 2. The result is negative when to is before
        // from.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static int daysPassedFromAppStart(Context context) {
        String start = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("setAppFirstStartTimeTime", "");
        // Gives 0 while no first-start date is stored.
        return start.equals("") ? 0 : daysBetweenDates(getCalendar(start), getCalendar(""));
    }

    /** Monday first, as NotificationClass.dof. */
    public static ArrayList<String> getWeekDays() {
        // The array is indexed by Calendar.SUNDAY (1) to SATURDAY (7). (i + 1) % 7 + 1 maps i = 0
        // to 2 (Monday), i = 5 to 7 (Saturday) and i = 6 to 1 (Sunday).
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        ArrayList<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) days.add(names[(i + 1) % 7 + 1]);
        return days;
    }

    /** Whether the time saved under key (myprefs) is at least value units ago; an unset key starts now. */
    public static boolean timaPassedFromStart(Context context, String key, TimaPassedFromStart unit, int value) {
        String start = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString(key, "");
        // The first call stores now and answers false, so the period counts from that call.
        if (start.equals("")) {
            setTimaPassedFromStart(context, key);
            return false;
        }
        // Saved times hold whole seconds, so the comparison is exact only to the second.
        return getCalendarTime("").getTimeInMillis() - getCalendarTime(start).getTimeInMillis() >= unit.timeUnit.toMillis(value);
    }

    public static void setTimaPassedFromStart(Context context, String key) {
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putString(key, getNowToDb()).apply();
    }
    //endregion

    //region time texts
    public static String getTimeWrite(int seconds) {
        // 125 gives "02:05". Minutes do not wrap at 60: 3700 gives "61:40".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getTimeWriteH(int seconds) {
        // 1025 gives "00:17:05".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
    //endregion

    //region parsing
    /** The number in a text; -1 when there is none. */
    public static float getDoubleData(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    public static int getIntData(String text) {
        // Truncates toward zero: "7.9" gives 7, and text with no number gives -1.
        return (int) getDoubleData(text);
    }

    /** "1 5 12" -> [1, 5, 12]; "1:30 5:40" (exercise id:seconds, as own workouts store them) -> [1, 5] */
    public static ArrayList<Integer> getListFromString(String line) {
        ArrayList<Integer> list = new ArrayList<>();
        if (line == null) return list;
        // The split after trim drops surrounding spaces, and the check skips the lone "" of an
        // empty line. A part before ':' that is not an integer throws NumberFormatException.
        for (String id : line.trim().split("\\s+"))
            if (!id.isEmpty()) list.add(Integer.parseInt(id.split(":")[0]));
        return list;
    }

    public static String getStringFromList(List<Integer> list, String separator) {
        // [1, 5, 12] with " " gives "1 5 12", the reverse of getListFromString for plain ids.
        return TextUtils.join(separator, list);
    }
    //endregion

    //region weight: kg in the db, lb shown when the unit pref is imperial
    public static float getLB(float kg) {
        return kg * LB_IN_KG;
    }

    public static float getKG(float lb) {
        return lb / LB_IN_KG;
    }

    /** Whole part of the weight rounded to tenths (NumberPicker of DialogUnitWeight). */
    public static int getKGOnly(float weight) {
        // Rounds before splitting: 60.96 becomes 610 tenths, so 61 kg and 0 tenths, never 60 kg
        // and 10 tenths.
        return Math.round(weight * 10) / 10;
    }

    /** Tenths of the weight rounded to tenths. */
    public static int getGOnly(float weight) {
        return Math.round(weight * 10) % 10;
    }

    public static float getDoubleFrom2Int(int whole, int tenths) {
        // (61, 0) gives 61.0, the reverse of getKGOnly and getGOnly.
        return whole + tenths / 10f;
    }
    //endregion

    //region views
    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getDialogWidth(Context context) {
        return getDialogWidth(context, 80);
    }

    /** percent of the screen width, in pixels */
    public static int getDialogWidth(Context context, float percent) {
        // 80 percent of a 1080-pixel-wide screen gives 864.
        return (int) (context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static void animateNumber(TextView view, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        // Shows whole numbers only, so 12.6 reads as 13.
        animator.addUpdateListener(a -> view.setText(String.format(Locale.US, "%.0f", (Float) a.getAnimatedValue())));
        start(animator, view, String.format(Locale.US, "%.0f", to));
    }

    public static void animateTime(TextView view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> view.setText(getTimeWrite((Integer) a.getAnimatedValue())));
        start(animator, view, getTimeWrite(to));
    }

    public static void animateTextTimeSimple(TextView view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> view.setText(String.valueOf(a.getAnimatedValue())));
        start(animator, view, String.valueOf(to));
    }

    private static void start(ValueAnimator animator, TextView view, String endText) {
        // The duration must be set before start to take effect on this run.
        animator.setDuration(ANIMATION_DURATION).start();
        // the end text at once; the next frame, drawn before it is ever shown, counts on from 'from'
        view.setText(endText);
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String UppercaseFirstLetter(String text) {
        // The first letter is uppercased in the device locale; "" comes back unchanged.
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
    //endregion

    /** True only the first time it is asked for key (a myprefs boolean). */
    public static boolean isBooleanKey(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("myprefs", MODE_PRIVATE);
        // SharedPreferences updates its in-memory value at once on apply, so a second call in the
        // same process answers false even before the write reaches disk.
        if (preferences.getBoolean(key, false)) return false;
        preferences.edit().putBoolean(key, true).apply();
        return true;
    }
}
