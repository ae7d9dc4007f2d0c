/*
 * Loads the training progress of one complex from the local SQLite database into public fields for
 * callers to read. Each constructor builds a Complex for the given id and reads the row of table
 * tcomplextrain whose _id is that complex's activeTrain. It then counts the rows of the same
 * complex (ccid) at the level just read. The database is opened, read and closed inside the
 * constructor, so no connection outlives it.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class ComplexData {
    /**
     * Each of these defaults stays in place when no tcomplextrain row matches activeTrain.
     */
    public int level = 0;
    public int cday = 0;
    public int cdonet = 0;
    public int cdayOnLevel = 0;
    public int tdo = 0;
    public int trest = 0;
    public int tready = 0;
    public ArrayList<Integer> lAct;
    public Complex complex = null;
    public Boolean active = false;
    public int cid = -1;
    public int hard = 1;

    /**
     * Lighter load: fills only level, cday and cdonet, then cdayOnLevel. The getTrain argument is
     * not read, and cid, active, hard, tready, tdo, trest and lAct keep their defaults.
     */
    public ComplexData(Context cont, Integer id_in, Boolean getTrain) {
        complex = new Complex(cont, id_in);
        PDBHelper mDBHelper = new PDBHelper(cont);
        SQLiteDatabase sqlDB = mDBHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select level, cday, act_ids, cdonet from tcomplextrain where _id = " + complex.activeTrain, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            this.level = c.getInt(c.getColumnIndex("level"));
            this.cday = c.getInt(c.getColumnIndex("cday"));
            this.cdonet = c.getInt(c.getColumnIndex("cdonet"));
        }
        if (c != null) c.close();
        // Must run after the first query because it filters on this.level. When no train row was
        // found, it counts the complex's rows at level 0.
        c = sqlDB.rawQuery("select count(*) as cnt from tcomplextrain where ccid = " + id_in + " and level = " + this.level, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            cdayOnLevel = c.getInt(c.getColumnIndex("cnt"));
        }
        if (c != null) c.close();
        sqlDB.close();
        mDBHelper.close();

    }

    /**
     * Full load: records the id, marks whether this is the active complex, reads every train
     * column including the parsed activity id list, then counts the rows on the current level.
     */
    public ComplexData(Context cont, Integer id_in) {
        cid = id_in;
        complex = new Complex(cont, id_in);
        // equals on the boxed id compares values, so it matches even when the two Integers are
        // different objects.
        this.active = id_in.equals(Complex.getActiveComplex(cont));
        PDBHelper mDBHelper = new PDBHelper(cont);
        SQLiteDatabase sqlDB = mDBHelper.getReadableDatabase();
        Cursor c = sqlDB.rawQuery("select hard, level, cday, act_ids,cdonet, tready, tdo, trest from tcomplextrain where _id = " + complex.activeTrain, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            this.level = c.getInt(c.getColumnIndex("level"));
            this.cday = c.getInt(c.getColumnIndex("cday"));
            this.hard = c.getInt(c.getColumnIndex("hard"));
            this.tready = c.getInt(c.getColumnIndex("tready"));
            this.cdonet = c.getInt(c.getColumnIndex("cdonet"));
            this.tdo = c.getInt(c.getColumnIndex("tdo"));
            this.trest = c.getInt(c.getColumnIndex("trest"));
            // The act_ids column is stored as a string and turned into a list of integers by
            // Utils.getListFromString.
            this.lAct = Utils.getListFromString(c.getString(c.getColumnIndex("act_ids")));
        }
        if (c != null) c.close();
        c = sqlDB.rawQuery("select count(*) as cnt from tcomplextrain where ccid = " + id_in + " and level = " + this.level, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            cdayOnLevel = c.getInt(c.getColumnIndex("cnt"));
        }
        if (c != null) c.close();
        sqlDB.close();
        mDBHelper.close();
    }
}
