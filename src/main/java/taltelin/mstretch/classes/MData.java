/*
 * Gathers the latest body measurements from tmeasures, plus the unit preference. Each value comes
 * from the newest row by mdate whose value is neither empty nor the -1 marker. A field keeps its
 * default when no row qualifies.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class MData {
    public float weight = 80;
    public int talia = 25;
    public int bedra = 25;
    public int gryd = 30;
    /**
     * Read through MParameters.getUnit, which defaults to true when the key is unset.
     */
    public boolean unit;
    /**
     * Set only when a stored value was found, so callers can tell a real value from the default.
     * Weight has no such flag.
     */
    public boolean hasTalia = false;
    public boolean hasBedra = false;
    public boolean hasGryd = false;
    private final Context context;

    public MData(Context context) {
        this.context = context;
        unit = MParameters.getUnit(this.context);
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        fillData(db);
        db.close();
        pdbHelper.close();
    }
    /**
     * Uses the caller's open database and leaves it open, so the caller must close it. The other
     * constructor opens and closes its own database.
     */
    public MData(Context context, SQLiteDatabase db){
        this.context = context;
        unit = MParameters.getUnit(this.context);
        fillData(db);
    }
    private void fillData(SQLiteDatabase db) {
        Cursor c = db.rawQuery("select talia from tmeasures where talia != '' and talia!='-1' order by mdate desc limit 1", null);
        if(c!=null && c.getCount()>0) {
            c.moveToFirst();
            talia = Utils.getIntData(c.getString(c.getColumnIndex("talia")));
            hasTalia = true;
        }
        if(c!=null) c.close();
        Cursor c1 = db.rawQuery("select bedra from tmeasures where bedra != '' and bedra!='-1'  order by mdate desc limit 1", null);
        if(c1!=null && c1.getCount()>0) {
            c1.moveToFirst();
            bedra = Utils.getIntData(c1.getString(c1.getColumnIndex("bedra")));
            hasBedra = true;
        }
        if(c1!=null) c1.close();
        Cursor c2 = db.rawQuery("select gryd from tmeasures where gryd != '' and gryd!='-1' order by mdate desc limit 1", null);
        if(c2!=null && c2.getCount()>0) {
            c2.moveToFirst();
            gryd = Utils.getIntData(c2.getString(c2.getColumnIndex("gryd")));
            hasGryd = true;
        }
        if(c2!=null) c2.close();

        // Weight is stored as text, so the filter compares against '-1.0' rather than '-1'. The
        // value found is parsed through Utils.getDoubleData.
        Cursor c3 = db.rawQuery("select weight from tmeasures where weight != '' and weight!='-1.0'  order by mdate desc limit 1", null);
        if(c3!=null && c3.getCount()>0) {
            c3.moveToFirst();
            weight = Utils.getDoubleData(c3.getString(c3.getColumnIndex("weight")));
        }
        if(c3!=null) c3.close();
    }
}
