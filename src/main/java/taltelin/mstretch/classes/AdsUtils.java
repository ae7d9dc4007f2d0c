/*
 * Tracks ad timing and a daily ad count in the "myprefs" shared preferences. Per-ad timestamps are
 * written by setTimaPassedFromStart as "yyyy-MM-dd HH:mm:ss" strings and read back through
 * getAdsCalendarTime. The daily counter is a single string "<day> <count>", with the day taken
 * from Utils.getTodayToDb, so on a new day it reads as zero and restarts at one.
 */
package taltelin.mstretch.classes;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import taltelin.mstretch.helpers.Utils;

import static android.content.Context.MODE_PRIVATE;

public class AdsUtils {
    /**
     * The first call for a given ads_name only records the current time and returns -1. Later
     * calls return the whole seconds since that record: saved at 10:00:00 and now 10:02:30 gives
     * 150.
     */
    public static int secPassedFromStart (Context context, String ads_name){
        String savedTime = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString(ads_name, "");
        if (savedTime.equals(""))
        {
            setTimaPassedFromStart(context, ads_name);
            return -1;
        }
        else {
            return (int) ((getAdsCalendarTime("").getTimeInMillis() - getAdsCalendarTime(savedTime).getTimeInMillis()) / 1000);
        }
    }
    public static int hoursPassedFromAppStart(Context context) {
        String firstStartTime = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("registerFirstAppStartTime", "");
        if (!firstStartTime.equals(""))
        {
            // This uses integer division: 5400 seconds becomes 90 minutes, then 1 hour. It returns
            // 0 while the key is missing.
            return ((int) ((getAdsCalendarTime("").getTimeInMillis() - getAdsCalendarTime(firstStartTime).getTimeInMillis()) / 1000) / 60)/60;
        }
        return 0;
    }
    public static void setTimaPassedFromStart (Context context, String ads_name){
        context.getSharedPreferences("myprefs", MODE_PRIVATE)
                .edit()
                .putString(ads_name, getAdsToDb())
                .apply();
    }
    /**
     * Both sides of each difference pass through here, so milliseconds are cleared and the
     * difference in milliseconds is an exact multiple of 1000. Any other length, or a parse
     * failure, yields the current time, so a malformed stored value gives an elapsed time of about
     * 0.
     */
    private static Calendar getAdsCalendarTime(String getTime) {
        Calendar result = Calendar.getInstance();
        try {
            if (getTime == null || getTime.equals("")) result.setTime(new Date());
            else if (getTime.length() == 16) {
                result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(getTime));
                result.clear(Calendar.SECOND);
            } else if (getTime.length() == 19) result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getTime));
            else result.setTime(new Date());
        } catch (Exception ignored) {
            result.setTime(new Date());
        }
        result.clear(Calendar.MILLISECOND);
        return result;
    }
    /**
     * This produces the 19-character form that getAdsCalendarTime parses with seconds.
     */
    private static String getAdsToDb() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    //Количество показов рекламы
    public static int getTodayAdsShowCount(Context context) {
        int result = 0;
        String savedCount = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("getTodayAdsShowCount", "");
        if (!savedCount.equals(""))
            try {
                // A stored day other than today, or a value that fails to split or parse, leaves
                // the result at 0.
                String today = savedCount.split(" ")[0];
                if (today.equals(Utils.getTodayToDb())) result = Integer.parseInt(savedCount.split(" ")[1]);
            } catch (Exception ignored) {
            }
        return result;
    }
    /**
     * When the stored day is today, the count is incremented, so "<today> 3" becomes "<today> 4".
     * A missing, stale or malformed value is replaced with today and 1.
     */
    public static void setTodayAdsShowCountMore(Context context) {
        String savedCount = context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("getTodayAdsShowCount", "");
        if (!savedCount.equals(""))
            try {
                String today = savedCount.split(" ")[0];
                if (today.equals(Utils.getTodayToDb()))
                    context.getSharedPreferences("myprefs", MODE_PRIVATE)
                            .edit()
                            .putString("getTodayAdsShowCount", Utils.getTodayToDb() + " " + (Integer.parseInt(savedCount.split(" ")[1]) + 1))
                            .apply();
                else
                    context.getSharedPreferences("myprefs", MODE_PRIVATE)
                            .edit()
                            .putString("getTodayAdsShowCount", Utils.getTodayToDb() + " 1")
                            .apply();
            } catch (Exception ignored) {
                context.getSharedPreferences("myprefs", MODE_PRIVATE)
                        .edit()
                        .putString("getTodayAdsShowCount", Utils.getTodayToDb() + " 1")
                        .apply();
            }
        else
            context.getSharedPreferences("myprefs", MODE_PRIVATE)
                    .edit()
                    .putString("getTodayAdsShowCount", Utils.getTodayToDb() + " 1")
                    .apply();
    }
}
