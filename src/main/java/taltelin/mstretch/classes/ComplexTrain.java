/*
 * Loads one row of tcomplextrain by its _id into public fields, works out that row's 1-based
 * position among the rows that share its ccid, and writes timing, difficulty and the exercise list
 * back. Callers construct it, may overwrite values through setData or updateTimeIfCustom, and then
 * call save. The constructor and save each open and close their own helper and database.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.money.Money;
import taltelin.mstretch.classes.training.Workout;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class ComplexTrain {
    public int ccid;
    public int level = 0;
    public int cday;
    public String line;
    public ArrayList<Integer> lAct;
    public String exercises;
    public int tdo = 0;
    public int trest = 0;
    public int tready = 0;
    public int hard = 1;
    /**
     * Key of the loaded row. The constructor, getDay and save all select or update by it.
     */
    public Integer pk_id;

    Context cont;
    public ComplexTrain(Context cont, Integer pk_id){
        this.line = "";
        this.exercises = "";
        ccid = -1;
        this.cont = cont;
        this.pk_id = pk_id;
        PDBHelper pdbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select ccid, level, cday, cdonet, act_ids, mdate, tdo, trest, tready, hard,payed from tcomplextrain where _id = " + pk_id, null);
        // When no row matches, ccid stays -1, line and exercises stay empty and lAct becomes an
        // empty list, so callers can test ccid against -1.
        if(c !=null && c.getCount()>0) {
            c.moveToFirst();
            this.ccid = c.getInt(c.getColumnIndex("ccid"));
            this.level = c.getInt(c.getColumnIndex("level"));
            this.cday = c.getInt(c.getColumnIndex("cday"));
            this.tdo = c.getInt(c.getColumnIndex("tdo"));
            this.hard = c.getInt(c.getColumnIndex("hard"));
            this.trest = c.getInt(c.getColumnIndex("trest"));
            this.tready = c.getInt(c.getColumnIndex("tready"));
            // Both fields start from the same act_ids text. setData later replaces only exercises,
            // and save writes exercises, so line and lAct keep the list as it was loaded.
            this.line = c.getString(c.getColumnIndex("act_ids"));
            this.exercises = c.getString(c.getColumnIndex("act_ids"));
            this.lAct = Utils.getListFromString(this.line);
        }else{
            lAct = new ArrayList<>();
        }
        // Overwrites the stored cday with the computed position. It runs before the database is
        // closed because getDay reuses that connection.
        this.cday = getDay(db);
        if (c != null) {
            c.close();
        }
        pdbHelper.close();
        db.close();
    }

    /**
     * @return canBeEdited: true with pro enabled or for a user-created complex
     */
    public boolean canBeEdited() {
        if (Money.Companion.isProEnabled(cont)) return true;
        if (isCreated()) {
            return true;
        }
        return false;
    }

    /**
     * Counts rows of the same ccid in _id order up to and including this row. For example, rows
     * with _id 5, 8 and 12 and a pk_id of 8 give 2. If pk_id is not among them the result is the
     * total count, and with no rows it is 0.
     */
    public int getDay(SQLiteDatabase db){
        Cursor c = db.rawQuery("select _id from tcomplextrain where ccid = " + this.ccid + " order by _id", null);
        int lDay = 0;
        if(c!=null && c.getCount()>0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                lDay++;
                if(c.getInt(c.getColumnIndex("_id")) == this.pk_id) break;
                c.moveToNext();
            }
        }
        if(c!=null) c.close();

        return lDay;
    }

    public String getShortName(){
        return String.format(Locale.US, "%s %d", this.cont.getString(R.string.main_day2), this.cday);
    }
    /**
     * True only when ccid is greater than 3. With no row loaded ccid is -1, so the result is
     * false.
     */
    public boolean isCreated(){
        return this.ccid > 3;
    }
    /**
     * Each of the three times is replaced only when its own custom flag is set, using the value
     * MSettings has already validated.
     */
    public void updateTimeIfCustom(){
        if (MSettings.isCustomReadyTime(this.cont)) {
            this.tready = MSettings.getCustomReadyTime(this.cont);
        }
        if (MSettings.isCustomWorkTime(this.cont)) {
            this.tdo = MSettings.getCustomWorkTime(this.cont);
        }
        if (MSettings.isCustomRestTime(this.cont)) {
            this.trest = MSettings.getCustomRestTime(this.cont);
        }
    }

    public void setData(Workout workout) {
        this.hard = workout.getHard();
        this.tdo = workout.getTimeDo();
        this.tready = workout.getTimePrepare();
        this.trest = workout.getTimeRest();
        this.exercises = workout.getExercies();
    }
    public void save(){
        PDBHelper pdbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // Only exercises goes through a bound argument; the numeric fields are concatenated into
        // the SQL. level, cday, line and lAct are not written.
        db.execSQL("update tcomplextrain set act_ids= ?, tdo = " + this.tdo + ", tready = " + this.tready + ", trest = " + this.trest + ", hard = " + this.hard + " where _id = " + this.pk_id,
                new Object[]{String.valueOf(this.exercises)});
        pdbHelper.close();
        db.close();
    }
}
