/*
 * Loads one completed-workout record from tdcomplex and, through the linked tcomplextrain row, the
 * program name and day number used for display. delete removes the record. The constructor sets
 * hasData only when the row exists. Otherwise the fields keep their defaults and date comes from
 * Utils.getCalendarTime with an empty string.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class TrainDone {
    public int id;
    private int day = -1;
    Context context;
    public int cid = -1, train_cnt = 0, ldoing = 0, lcalory = 0;
    public Calendar date;
    public String name = "";
    public String actids;
    public ArrayList<Integer> lAct;
    public boolean hasData = false;
    public TrainDone(Context cont, int id){
        context = cont;
        this.id = id;
        PDBHelper pdb = new PDBHelper(cont);
        SQLiteDatabase db = pdb.getReadableDatabase();
        Cursor c = db.rawQuery("select * from tdcomplex where _id = " + id, null);
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            ldoing = c.getInt(c.getColumnIndex("ldoing"));
            lcalory = c.getInt(c.getColumnIndex("lcalory"));
            date = Utils.getCalendarTime(c.getString(c.getColumnIndex("mdate")));
            // c_id holds the _id of a tcomplextrain row. ComplexTrain resolves it to its ccid and
            // its day position.
            cid = c.getInt(c.getColumnIndex("c_id"));
            actids = c.getString(c.getColumnIndex("actids"));
            // A null actids is turned into an empty string so callers can use it without a null
            // check.
            if (actids == null) {
                actids = "";
            }
            hasData = true;
            c.close();

            if(cid!=-1){
                // ComplexTrain opens its own helper and database while this one is still open.
                ComplexTrain ctr = new ComplexTrain(cont, cid);
                day = ctr.cday;
                if (ctr.ccid != -1) {
                    Cursor c1 = db.rawQuery("select name from tcomplex where cid = " + ctr.ccid, null);
                    if(c1!=null && c1.getCount()>0) {
                        c1.moveToFirst();
                        name = c1.getString(c1.getColumnIndex("name"));
                    }
                    if(c1!=null) c1.close();
                    // The name read from tcomplex is passed, together with ccid, through
                    // Complex.getName before it is kept.
                    name = Complex.getName(context, name, ctr.ccid);
                }
            }
        }else{
            date = Utils.getCalendarTime("");
            if(c!=null) c.close();
        }
        db.close();
        pdb.close();
    }
    public String getComplexNameOnly(){
        // An empty name, as happens when cid is -1 or no tcomplex row matched, shows the
        // customProgram string instead.
        return (name.equals(""))?context.getString(R.string.customProgram):name;
    }
    public String getComplexDay(){
        // For day 3 this gives the main_day2 text followed by " 3.". It returns an empty string
        // when no program name was found.
        return (!name.equals(""))?String.format(Locale.US, "%s %d.", context.getString(R.string.main_day2), this.day):"";
    }
    /**
     * Removes only the tdcomplex row; the fields in memory are left unchanged.
     */
    public void delete(){
        PDBHelper pdb = new PDBHelper(context);
        SQLiteDatabase db = pdb.getReadableDatabase();
        db.delete("tdcomplex", "_id = " + id, null);
        db.close();
        pdb.close();
    }
}
