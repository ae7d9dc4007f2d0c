/*
 * Builds a 15-day calendar that starts on the first day of the current week and maps each date to
 * a program day number. Past days come from workout history. Today and later days are projected
 * from the active program's next day, alternating workout and rest. The constructor does all the
 * database work in a fixed order: count trains, load history, note today's state, find the next
 * day, then project. getData then only reads the map.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.HashMap;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class MainViewPlan {
    private int trainCount;
    /**
     * Index of today within the 15-day window; it stays 0 if no date in the window equals now.
     */
    private int todayPosition = 0;
    public boolean todayCompleted;
    /**
     * Date string to value: -1 means no workout, 0 means a workout whose program day is unknown,
     * and above 0 means that program day.
     */
    private HashMap<String, Integer> map;
    private Context context;
    private Calendar now, calendarFrom;

    public MainViewPlan(Context context){
        this.context = context;
        now = Utils.getCalendar("");
        calendarFrom = Utils.getCalendar("");
        calendarFrom.set(Calendar.DAY_OF_WEEK,calendarFrom.getFirstDayOfWeek());
        map = new HashMap<>();
        Calendar c = (Calendar) calendarFrom.clone();
        // Every date in the window is pre-filled with -1, which lets fillMap use containsKey to
        // find the window's end.
        for (int i = 0; i <= 14; i++){
            if(c.equals(now)) todayPosition = i;
            map.put(Utils.getDateLine(c, "-"), -1);
            c.add(Calendar.DATE, 1);
        }
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        trainCount = getTrainCount(db);
        fillHistoryData(db);

        // Read after history is loaded but before projection, so it reflects only workouts
        // actually saved today.
        todayCompleted = map.get(Utils.getDateLine(now, "-")) >= 0;

        int nextDay = getNextDay(db);

        fillMap(nextDay);
        dbHelper.close();
        db.close();
    }

    /**
     * Returns the final day number of the active train's level and cday, or 0 when no such row is
     * found.
     */
    private int getNextDay(SQLiteDatabase db) {
        int nextDay = 0;
        Cursor c1 = db.rawQuery("select level, cday from tcomplextrain where _id = " + getActiveTrain(db), null);
        if (c1 != null && c1.getCount() > 0) {
            c1.moveToFirst();
            nextDay = Complex.getFinalDay(
                    c1.getInt(c1.getColumnIndex("level")),
                    c1.getInt(c1.getColumnIndex("cday")));
        }
        if(c1 != null) c1.close();

        return nextDay;
    }

    /**
     * Returns the complex's activeTrain. When it is -1, it falls back to the complex's train with
     * the lowest level and cday. A value of 0 stays 0.
     */
    private int getActiveTrain(SQLiteDatabase db){
        int aTrain = 0;
        Cursor c = db.rawQuery("select activeTrain from tcomplex where cid = " + Complex.getActiveComplex(context),  null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            aTrain = c.getInt(c.getColumnIndex("activetrain"));
        }
        if(aTrain <= 0){
            if(aTrain == -1) {
                if(c != null) c.close();
                c = db.rawQuery("select _id from tcomplextrain where ccid = " + Complex.getActiveComplex(context) +
                " order by level asc, cday asc limit 1", null);
                if (c != null && c.getCount() > 0) {//no active train yet - taking the first one
                    c.moveToFirst();
                    aTrain = c.getInt(c.getColumnIndex("_id"));
                }
            }
        }
        if(c!= null) c.close();
        return aTrain;
    }

    /**
     * Takes the highest c_id per day from the history table and left-joins it to the train table.
     * Days with no matching train get level 0 and are stored as 0, marked done but with no program
     * day.
     */
    private void fillHistoryData(SQLiteDatabase db) {
        String query = "select max(c_id) as mc_id, strftime('%Y-%m-%d',mdate) as dt from tdcomplex where strftime('%Y-%m-%d',mdate) between '" + Utils.getDateLine(calendarFrom, "-") + "' and '" + Utils.getDateLine(now, "-") + "' group by strftime('%Y-%m-%d',mdate)";
        Cursor c = db.rawQuery("select dt, " +
                " case when level is null then 0 else level end as level, " +
                " case when cday is null then 0 else cday end as cday from (" +
                query + ") t1 left outer join (" +
                "select _id, ccid, level, cday from tcomplextrain) t2 " +
                " on t1.mc_id = t2._id", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()){
                int lev = c.getInt(c.getColumnIndex("level"));
                int cday = 0;
                if(lev>0) cday = Complex.getFinalDay(
                        lev, c.getInt(c.getColumnIndex("cday")));
                map.put(c.getString(c.getColumnIndex("dt")), cday);
                c.moveToNext();
            }
        }
        if(c != null) c.close();
    }

    /**
     * The default of 21 is kept only when the query returns no row.
     */
    private int getTrainCount(SQLiteDatabase db) {//21
        int count = 21;
        Cursor c = db.rawQuery("select count(*) as cn from tcomplextrain where ccid = " + Complex.getActiveComplex(context), null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            count = c.getInt(c.getColumnIndex("cn"));
        }
        if(c != null) c.close();
        return count;
    }

    /**
     * Yesterday's workout makes today a rest day. If today is already done, tomorrow rests. After
     * that, days alternate workout and rest, stopping at the window's end or once nextDay passes
     * trainCount. Example: nothing done yesterday or today with nextDay 5 gives today 5, tomorrow
     * -1, then 6, -1, 7 and so on.
     */
    private void fillMap(int nextDay) {
        Calendar dat = (Calendar) now.clone();
        dat.add(Calendar.DATE, -1);
        boolean isout = false;
        if(map.containsKey(Utils.getDateLine(dat, "-"))) {
            if(map.get(Utils.getDateLine(dat, "-")) >= 0) isout = true;
        }

        dat.add(Calendar.DATE, 1);
        if (map.containsKey(Utils.getDateLine(dat, "-"))) {
            if (nextDay <= trainCount) {
                if (map.get(Utils.getDateLine(dat, "-")) >= 0) {
                    isout = true;
                } else {
                    map.put(Utils.getDateLine(dat, "-"), isout ? -1 : nextDay);
                    if(!isout) nextDay++;
                    isout = map.get(Utils.getDateLine(dat, "-")) >= 0;
                }
                dat.add(Calendar.DATE, 1);
                for (int i = 1; i < 14; i++) {
                    if (!map.containsKey(Utils.getDateLine(dat, "-"))) {
                        break;
                    }
                    if (nextDay > trainCount) {
                        break;
                    }
                    map.put(Utils.getDateLine(dat, "-"), isout ? -1 : nextDay);
                    if(!isout) nextDay++;
                    // Alternation is strict, so a projected workout day is always followed by a
                    // rest day.
                    isout = !isout;
                    dat.add(Calendar.DATE, 1);
                }
            }
        }
    }

    /**
     * i must be within 0..14, or the map lookup returns null and unboxing it throws.
     */
    public MainViewPlanData getData(int i){
        MainViewPlanData res;
        Calendar calendar = (Calendar) calendarFrom.clone();
        calendar.add(Calendar.DATE, i);
        res = new MainViewPlanData(""+calendar.get(Calendar.DAY_OF_MONTH)
                , map.get(Utils.getDateLine(calendar, "-")) >= 0, map.get(Utils.getDateLine(calendar, "-"))
                , calendar.before(now), todayPosition == i
        );

        return res;
    }




}
