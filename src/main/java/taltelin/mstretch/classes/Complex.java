/*
 * Loads and updates stretching programs stored in the tcomplex table, and their workouts stored in
 * tcomplextrain, linked by tcomplextrain.ccid = tcomplex.cid. Each method opens its own PDBHelper
 * database and closes it before returning, so no connection is shared between calls. A program's
 * active workout is held in tcomplex.activetrain; when that is -1, the first workout ordered by
 * level and then cday stands in. Marking a workout done moves the active pointer to the next
 * workout in that order. The active program id itself is kept in the "myprefs" shared preferences.
 */
package taltelin.mstretch.classes;

import static android.content.Context.MODE_PRIVATE;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mstretch.classes.money.Money;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class Complex {
    public int cid;
    public String name = "";
    int deleted = 0;
    Context cont;
    String descr;
    /**
     * Row _id of the program; it stays -1 when no tcomplex row matched, and save() uses that to
     * decide between insert and update.
     */
    private int pk_id = -1;

    public int hard = 0;
    public int activeTrain = -1;

    /**
     * Number of workouts in the program and how many of them have cdonet above zero, both filled
     * by the constructor.
     */
    public int trainCnt = 0, trainCntDone = 0;

    /**
     * Reads the program row by cid, then fills in a fallback active workout and the workout
     * counts. Each query closes the previous cursor before reusing c.
     */
    public Complex(Context co, Integer id) {
        cid = id;
        cont = co;
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        String sql = "select * from tcomplex where cid = " + id;
        Cursor c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            name = c.getString(c.getColumnIndex("name"));
            pk_id = c.getInt(c.getColumnIndex("_id"));
            deleted = c.getInt(c.getColumnIndex("deleted"));
            hard = c.getInt(c.getColumnIndex("hard"));
            activeTrain = c.getInt(c.getColumnIndex("activetrain"));
        }
        // Built-in programs (ids up to PROGRAMS_COUNT) always take their localized name from
        // ComplexInfo, overriding the stored name; the description comes from ComplexInfo for
        // every id.
        if (id <= ComplexInfo.PROGRAMS_COUNT) name = ComplexInfo.getName(cont, id);
        descr = ComplexInfo.getDescr(cont, id);

        // With no stored active workout, the first workout by level and then cday becomes active
        // in memory only; nothing is written back here.
        if (activeTrain == -1) {
            sql = "select _id as id from tcomplextrain where ccid = " + this.cid + " order by level asc, cday asc limit 1";
            if (c != null) c.close();
            c = db.rawQuery(sql, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                activeTrain = c.getInt(c.getColumnIndex("id"));
            }
        }

        // The sum counts rows whose cdonet is positive; with no workouts the sum is null, which
        // reads as 0, so both counts are 0.
        sql = "select count(*) as trainCnt, " +
                "   sum(case when cdonet > 0 then 1 else 0 end) as trainCntDone " +
                "from tcomplextrain where ccid = " + cid;
        if (c != null) c.close();
        c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            trainCnt = c.getInt(c.getColumnIndex("trainCnt"));
            trainCntDone = c.getInt(c.getColumnIndex("trainCntDone"));
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
    }

    /**
     * Built-in ids 1..PROGRAMS_COUNT use the localized name; other ids use the given name. A null
     * or empty name gives "".
     */
    public static String getName(Context context, String name, int id) {
        String res = "";
        if (id >= 1 && id <= ComplexInfo.PROGRAMS_COUNT) {
            res = ComplexInfo.getName(context, id);
        } else if (name != null && !name.equals("")) res = name;
        return res;
    }

    /**
     * Restarts a program by pointing activetrain at its workout with the smallest _id. This order
     * is by row id, not by level and cday. Done flags are left unchanged.
     */
    public static void repeatProgram(Context context, int cid) {
        String sql;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        sql = "select _id from tcomplextrain where ccid = " + cid + " order by _id asc limit 1";
        Cursor c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            ContentValues cv = new ContentValues();
            cv.put("activetrain", c.getInt(c.getColumnIndex("_id")));
            db.update("tcomplex", cv, "cid = " + cid, null);
            cv.clear();
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
    }

    /**
     * Static counterpart of the constructor's lookup: returns the stored active workout or, when
     * that is -1, the first by level and cday. It returns -1 if the program has no workouts.
     */
    public static int GetActiveTrain(Context context, int cid) {
        String sql;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        int activeT = -1;
        sql = "select activeTrain from tcomplex where cid = " + cid;
        Cursor c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            activeT = c.getInt(c.getColumnIndex("activetrain"));
        }
        if (activeT == -1) {
            sql = "select _id from tcomplextrain where ccid = " + cid + " order by level asc, cday asc limit 1";
            if (c != null) c.close();
            c = db.rawQuery(sql, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                activeT = c.getInt(c.getColumnIndex("_id"));
            }
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
        return activeT;
    }

    /**
     * Marks one workout row done with the current timestamp, then advances its program's active
     * workout. The first connection is closed before updateActiveTrain opens its own.
     */
    public static void setCTrainDone(Context context, Integer id) {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("cdonet", 1);
        cv.put("mdate", Utils.getNowToDb());
        db.update("tcomplextrain", cv, "_id = " + id, null);
        db.close();
        pdbHelper.close();

        updateActiveTrain(context, id);
    }

    /**
     * Finds the workout's program through ccid, walks that program's workouts in level and cday
     * order, and takes the row right after the current one. For example, with order A, B, C and
     * current B, the active workout becomes C.
     */
    private static void updateActiveTrain(Context context, Integer currentTrain) {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        String sql = "select ccid from tcomplextrain where _id = " + currentTrain;
        int ccid = -1;
        Cursor c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            ccid = c.getInt(c.getColumnIndex("ccid"));
        }

        boolean isPro = Money.Companion.isProEnabled(context);
        int nextTrId = -1;
        boolean currentTId = false;
        sql = "select _id, cdonet from tcomplextrain where ccid = " + ccid + " order by level, cday";
        if (c != null) c.close();
        c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                // only the workout right after the current one is considered
                if (currentTId) {
                    nextTrId = c.getInt(c.getColumnIndex("_id"));
                    // A workout locked for a non-pro user is not advanced to, so the next step
                    // falls back to staying on the current one.
                    if (Money.Companion.isWorkoutLocked(isPro, nextTrId)) nextTrId = -1;
                    break;
                }
                if (c.getInt(c.getColumnIndex("_id")) == currentTrain) currentTId = true;
                c.moveToNext();
            }
        }
        if (c != null) c.close();

        // When the current workout is the last one, is not found, or the next one is locked, the
        // active workout stays on the current one (for example, C stays C).
        if (nextTrId == -1) nextTrId = currentTrain;

        ContentValues cv = new ContentValues();
        cv.put("activetrain", nextTrId);
        db.update("tcomplex", cv, "cid = " + ccid, null);
        db.close();
        pdbHelper.close();
    }

    public static int getActiveComplex(Context context) {
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("activecomplex", 1);
    }

    /**
     * Matches the program by its row _id, not by cid as updateActiveTrain does.
     */
    public static void setComplexActiveTrain(Context context, int complex, int train) {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", train);
        db.update("tcomplex", cv, "_id = " + complex, null);
        db.close();
        pdbHelper.close();
    }

    public static void setActiveComplex(Context context, Integer complex) {
        SharedPreferences.Editor ed = context.getSharedPreferences("myprefs", MODE_PRIVATE).edit();
        ed.putInt("activecomplex", complex);
        ed.apply();
    }

    /**
     * Resets progress: program 1 becomes active, every workout's done flag and date are cleared,
     * and all tdcomplex rows are deleted.
     */
    public static void clearData(Context context) {
        Complex.setActiveComplex(context, 1);
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();

        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put("cdonet", 0);
        cv.put("mdate", "");
        db.update("tcomplextrain", cv, null, null);

        db.delete("tdcomplex", null, null);

        cv = new ContentValues();
        // Only program cid 1 gets its active workout reset, to workout _id 1; other programs keep
        // their activetrain.
        cv.put("activetrain", 1);
        db.update("tcomplex", cv, "cid = 1", null);

        db.close();
        pdbHelper.close();
    }

    public void save() {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("deleted", deleted);
        // A program not found at construction is inserted with only name and deleted; an existing
        // one is updated by cid.
        if (pk_id == -1) {
            db.insert("tcomplex", null, cv);
        } else {
            db.update("tcomplex", cv, "cid = " + cid, null);
        }
        db.close();
        pdbHelper.close();
    }

    public void saveData() {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", activeTrain);
        // Writes only activetrain, matched by the row _id read in the constructor.
        db.update("tcomplex", cv, "_id = " + pk_id, null);
        db.close();
        pdbHelper.close();
    }

    /**
     * Converts a 1-based week and day into a running day number, for example week 2, day 3 gives 7
     * + 3 = 10.
     */
    public static int getFinalDay(int week, int day) {
        return (week - 1) * 7 + day;
    }

    /**
     * Ids above 3 count as user-created programs; ids 1 to 3 are treated as built-in.
     */
    public static boolean isCreated(int id) {
        return id > 3;
    }

    public boolean isCreated() {
        return isCreated(cid);
    }

}
