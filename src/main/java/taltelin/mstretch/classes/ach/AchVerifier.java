/*
 * Decides which achievements have just been earned and stamps them as done in the tach table.
 * verifyGet opens the database, prepareData precomputes the counters (longest daily streak,
 * distinct exercises done, days done per complex, total minutes), then initCheck tests each
 * still-incomplete achievement through checkAch, and setCompleted writes today's date for the ones
 * that passed. Event-style achievements are flagged earlier in shared preferences under
 * "AchHapenned"+id by AchHapenned and setCheckAch9_13, while setCheckAch15_18 accumulates the
 * exercise ids that later feed the exercise counter. The public constructor only fills the
 * counters so that getAchComment can report progress.
 */
package taltelin.mstretch.classes.ach;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import taltelin.mstretch.classes.training.Workout;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class AchVerifier {
    private Activity activity;
    /**
     * Ids that passed checkAch in this run, in the order initCheck visits them; returned by
     * verifyGet.
     */
    private ArrayList<Integer> justCompleted;
    /**
     * Longest streak of consecutive training days, or 0 when nothing has been trained.
     */
    private int helperDaysAfterMaxCount = 0;
    private int exercisesDoneInFact = 0;
    /**
     * Days done for complexes 1, 2 and 3 by position, compared with complexesTotal, which holds
     * the target for each of the same positions.
     */
    private int[] complexesResults = new int[] {0,0,0};
    private int[] complexesTotal = new int[] {21,14,21};
    private int totalMinutes = 0;
    /**
     * Reads the "setAch1Cimpel" flag, false until something stores true under that key.
     */
    public static boolean isAch1Cimpel(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("setAch1Cimpel",false);
    }
    /**
     * Flags stay true once set; checkAch only reads them, so an event counts even if verification
     * runs much later.
     */
    public static void AchHapenned(Context context, int id){
        SharedPreferences myPrefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putBoolean("AchHapenned"+id, true).apply();
    }
    /**
     * The order matters: initCheck fills justCompleted, setCompleted needs that list, and
     * clearData closes the cursor, database and helper opened by the private constructor.
     */
    public static ArrayList<Integer> verifyGet(Activity activity){
        AchVerifier v = new AchVerifier(activity);
        v.initCheck();
        v.setCompleted();
        v.clearData();
        return v.justCompleted;
    }
    /**
     * Maps the hour of the training time to one of five time-of-day flags, for example 06:30 sets
     * 9, 15:00 sets 11 and 02:15 falls to the last branch and sets 13.
     */
    public static void setCheckAch9_13(Context context, String datetime){
        int hour = Utils.getCalendarTime(datetime).get(Calendar.HOUR_OF_DAY);
        if (hour >= 4 && hour < 8){
            //early
            AchVerifier.AchHapenned(context, 9);
        } else if (hour >= 8 && hour < 12){
            AchVerifier.AchHapenned(context, 10);
        } else if (hour >= 12 && hour < 18){
            AchVerifier.AchHapenned(context, 11);
        } else if (hour >= 18){
            AchVerifier.AchHapenned(context, 12);
        }else {
            AchVerifier.AchHapenned(context, 13);
        }
    }
    /**
     * Merges the workout's exercise ids into a space-separated list without duplicates, for
     * example a stored "3 5" plus ids 5 and 7 becomes "3 5 7", so the counter only grows with new
     * distinct exercises.
     */
    public static void setCheckAch15_18(Context context, String exercises){
        Workout workout = new Workout(context, exercises);
        ArrayList<Integer> otherIds = Utils.getListFromString(context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", ""));
        for(Integer id:workout.getExerIds()){
            if (!otherIds.contains(id)) otherIds.add(id);
        }
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE ).edit().putString("setCheckAch15_18", Utils.getStringFromList(otherIds, " ")).apply();
    }
    /**
     * Needs the helper opened by the private constructor, so it is only reached through verifyGet.
     */
    private void clearData(){
        if (cursor != null) cursor.close();
        sqlDB.close();
        helper.close();
    }
    private AchVerifier(Activity activity){
        this.activity = activity;
        helper = new PDBHelper(activity);
        sqlDB = helper.getReadableDatabase();
        prepareData();
    }
    /**
     * One cursor field is reused by every query; each query overwrites it, and getTotalMinutes
     * returns while its cursor is still open, so the next step has to close it.
     */
    Cursor cursor;
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    /**
     * Uses a database the caller opened and does not close it; the final close releases the cursor
     * that getTotalMinutes left open.
     */
    public AchVerifier(Activity activity, SQLiteDatabase sqlDB){
        this.activity = activity;
        this.sqlDB = sqlDB;
        prepareData();
        if (cursor != null) cursor.close();
    }
    /**
     * Builds a map from aid to completed, then runs checkAch only for rows not yet completed, so
     * an achievement is never stamped twice; the visit order follows HashMap iteration.
     */
    private void initCheck(){
        justCompleted = new ArrayList<>();
        HashMap<Integer, Boolean> hm = new HashMap<Integer, Boolean>();
        if (cursor != null) cursor.close();
        cursor = sqlDB.rawQuery("select * from tach", null );
        if ((cursor != null)&&(cursor.getCount() > 0)){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                // A row counts as completed only when mdate is neither null nor empty, matching
                // what clearAllProgress writes.
                hm.put(cursor.getInt(cursor.getColumnIndex("aid")), (cursor.getString(cursor.getColumnIndex("mdate"))!=null)&&!(cursor.getString(cursor.getColumnIndex("mdate")).equals("")));
                cursor.moveToNext();
            }
        }
        for (Map.Entry<Integer, Boolean> entry : hm.entrySet()) {
            if (!entry.getValue()) checkAch(entry.getKey());
        }
    }
    private void prepareData(){
        helperDaysAfterMaxCount = getDaysAfterMaxCount();
        exercisesDoneInFact = Utils.getListFromString(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", "")).size();
        setComplexDoneCount();
        totalMinutes = getTotalMinutes();
    }
    private boolean isAchHapenned(int id){
        return activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("AchHapenned"+id,false);
    }

    /**
     * All ids completed in one run get the same date string, built once before the loop.
     */
    private void setCompleted() {
        ContentValues cv = new ContentValues();
        String mdate = Utils.getDateLine(Utils.getCalendar(""), "-");
        for (int i = 0; i<justCompleted.size(); i++){
            cv.put("mdate", mdate);
            sqlDB.update("tach", cv, "_id = " + String.valueOf(justCompleted.get(i)), null);
        }
    }
    /**
     * Ids without a case, such as 35 to 37, never complete here.
     */
    private void checkAch(Integer key) {
        switch (key){
            case 1:
                if (isAchHapenned(1))justCompleted.add(key);
                break;
            case 2:
                if (isAchHapenned(2))justCompleted.add(key);
                break;
            case 3:
                if (isAchHapenned(3))justCompleted.add(key);
                break;
            case 4:
                if (isAchHapenned(4))justCompleted.add(key);
                break;
            case 5: //3Days
                if (helperDaysAfterMaxCount >= 3)justCompleted.add(key);
                break;
            case 6: //7Days
                if (helperDaysAfterMaxCount >= 7)justCompleted.add(key);
                break;
            case 7: //14Days
                if (helperDaysAfterMaxCount >= 14)justCompleted.add(key);
                break;
            case 8: //30Days
                if (helperDaysAfterMaxCount >= 30)justCompleted.add(key);
                break;
            case 9: //EarlyBird
                if (isAchHapenned(9))justCompleted.add(key);
                break;
            case 10: //Morning
                if (isAchHapenned(10))justCompleted.add(key);
                break;
            case 11: //Day
                if (isAchHapenned(11))justCompleted.add(key);
                break;
            case 12: //Evening
                if (isAchHapenned(12))justCompleted.add(key);
                break;
            case 13: //Night
                if (isAchHapenned(13))justCompleted.add(key);
                break;
            case 14: //24hours
                // Complete only when all five time-of-day flags 9 to 13 have been set.
                if (isAchHapenned(9)&&
                        isAchHapenned(10)&&
                        isAchHapenned(11)&&
                        isAchHapenned(12)&&
                        isAchHapenned(13))justCompleted.add(key);
                break;
            case 15: //15exer
                if (exercisesDoneInFact >= 15)justCompleted.add(key);
                break;
            case 16: //30exer
                if (exercisesDoneInFact >= 30)justCompleted.add(key);
                break;
            case 17: //45exer
                if (exercisesDoneInFact >= 45)justCompleted.add(key);
                break;
            case 18: //60exer
                if (exercisesDoneInFact >= 60)justCompleted.add(key);
                break;
            case 19:
                // Uses exact equality with the target, for example 21 of 21 days for complex 1,
                // rather than at least the target.
                if (complexesResults[0] == complexesTotal[0])justCompleted.add(key);
                break;
            case 20:
                if (complexesResults[1] == complexesTotal[1])justCompleted.add(key);
                break;
            case 21:
                if (complexesResults[2] == complexesTotal[2])justCompleted.add(key);
                break;
            case 22:
                if (isAchHapenned(22))justCompleted.add(key);
                break;
            case 23:
                if (isAchHapenned(23))justCompleted.add(key);
                break;
            case 24:
                if (isAchHapenned(24))justCompleted.add(key);
                break;
            case 25:
                if (isAchHapenned(25))justCompleted.add(key);
                break;
            case 26:
                if (isAchHapenned(26))justCompleted.add(key);
                break;
            case 27: //Minutes50
                if (totalMinutes >= 50)justCompleted.add(key);
                break;
            case 28: //Minutes100
                if (totalMinutes >= 100)justCompleted.add(key);
                break;
            case 29: //Minutes250
                if (totalMinutes >= 250)justCompleted.add(key);
                break;
            case 30: //Minutes500
                if (totalMinutes >= 500)justCompleted.add(key);
                break;
            case 31: //Minutes700
                if (totalMinutes >= 700)justCompleted.add(key);
                break;
            case 32:
                if (isAchHapenned(32))justCompleted.add(key);
                break;
            case 33:
                if (isAchHapenned(33))justCompleted.add(key);
                break;
            case 34:
                if (isAchHapenned(34))justCompleted.add(key);
                break;
        }
    }
    /**
     * Builds "current/target" progress for counter-based achievements without capping it, so 130
     * minutes on id 27 gives "130/50"; every other id gets an empty string.
     */
    public String getAchComment(int id){
        String res = "";
        switch (id){
            case 5: //3Days
                res = String.format(Locale.US, "%d/3", helperDaysAfterMaxCount);
                break;
            case 6: //7Days
                res = String.format(Locale.US, "%d/7", helperDaysAfterMaxCount);
                break;
            case 7: //14Days
                res = String.format(Locale.US, "%d/14", helperDaysAfterMaxCount);
                break;
            case 8: //30Days
                res = String.format(Locale.US, "%d/30", helperDaysAfterMaxCount);
                break;
            case 15: //15exer
                res = String.format(Locale.US, "%d/15", exercisesDoneInFact);
                break;
            case 16: //30exer
                res = String.format(Locale.US, "%d/30", exercisesDoneInFact);
                break;
            case 17: //45exer
                res = String.format(Locale.US, "%d/45", exercisesDoneInFact);
                break;
            case 18: //60exer
                res = String.format(Locale.US, "%d/60", exercisesDoneInFact);
                break;
            case 19:
                res = String.format(Locale.US, "%d/%d", complexesResults[0], complexesTotal[0]);
                break;
            case 20:
                res = String.format(Locale.US, "%d/%d", complexesResults[1], complexesTotal[1]);
                break;
            case 21:
                res = String.format(Locale.US, "%d/%d", complexesResults[2], complexesTotal[2]);
                break;
            case 27: //Minutes50
                res = String.format(Locale.US, "%d/50", totalMinutes);
                break;
            case 28: //Minutes100
                res = String.format(Locale.US, "%d/100", totalMinutes);
                break;
            case 29: //Minutes250
                res = String.format(Locale.US, "%d/250", totalMinutes);
                break;
            case 30: //Minutes500
                res = String.format(Locale.US, "%d/500", totalMinutes);
                break;
            case 31: //Minutes700
                res = String.format(Locale.US, "%d/700", totalMinutes);
                break;
        }
        return res;
    }
    // longest run of consecutive training days
    private int getDaysAfterMaxCount(){
        // result counts next-day steps in the current run and mres keeps the best run; for dates
        // May 1, 2, 3, 5, 6 the runs give mres 2, and the method returns 3.
        int result = 0, mres = 0;
        // DISTINCT on the date part collapses several trainings on one day into a single entry.
        cursor = sqlDB.rawQuery("select DISTINCT strftime('%Y-%m-%d',mdate) as m_date from tdcomplex order by m_date", null );
        if ((cursor != null)&&(cursor.getCount() > 0)){
            cursor.moveToFirst();
            Calendar calPrev = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
            cursor.moveToNext();
            while(!cursor.isAfterLast()){
                Calendar calCur = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                // Moves calPrev forward one day to the expected next date; calPrev is then
                // replaced by a copy of calCur, so the shift never adds up across iterations.
                calPrev.add(Calendar.DAY_OF_MONTH, 1);
                if (calCur.equals(calPrev)) {
                    result++;
                } else {
                    mres = (result > mres) ? result : mres;
                    result = 0;
                }
                calPrev = (Calendar)calCur.clone();
                cursor.moveToNext();
            }
            cursor.close();
            // Counts the run still open when the last date is reached, which the else branch has
            // not yet recorded.
            mres = (result > mres) ? result : mres;
            // Adds one because result counts steps between dates, so a run of three dates has two
            // steps; a single training day gives 1.
            return mres + 1;
        } else {
            if (cursor != null) cursor.close();
            return 0;
        }
    }
    private void setComplexDoneCount(){
        // For each of complexes 1 to 3, counts the rows whose cdonet is above zero; a complex with
        // no rows keeps its count of 0.
        cursor = sqlDB.rawQuery("select ccid, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain  where ccid <= 3 group by ccid", null );
        if ((cursor != null)&&(cursor.getCount() > 0)){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                int complexId = cursor.getInt(cursor.getColumnIndex("ccid"));
                // Complex ids other than 1, 2 and 3 that the query still returns, such as 0 or
                // negative ids, are ignored.
                switch (complexId){
                    case 1:
                        complexesResults[0] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                    case 2:
                        complexesResults[1] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                    case 3:
                        complexesResults[2] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();
    }
    private int getTotalMinutes(){
        // The aggregate query always returns one row, even when tdcomplex is empty.
        cursor = sqlDB.rawQuery("select sum(ldoing) as stime from tdcomplex", null );
        if ((cursor != null)&&(cursor.getCount() > 0)){
            cursor.moveToFirst();
            // Integer division truncates the sum, for example 3599 gives 59 and 60 gives 1.
            return cursor.getInt(cursor.getColumnIndex("stime")) / 60;
        }
        return 0;
    }
}
