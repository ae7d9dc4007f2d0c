/*
 * Holds one exercise's display data, taken from the mAData resource tables at index id - 1, so ids
 * are 1-based and must lie within those tables. The full constructor also reads the difficulty
 * from the tactivity table, while the other constructor loads only name, media and type. Static
 * helpers count tactivity rows and wipe the tdactivity log that saveActivity appends to. Each
 * method opens and closes its own database helper.
 */
package taltelin.mstretch.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.R;

public class MActivity {
    Context cont;
    /**
     * Set only by the short constructor; it stays -1 after the full one.
     */
    public int cid = -1;
    public String name = "";
    public String descr = "";
    public String muscles = "";
    public Integer icon = R.drawable.im01;
    public Integer photos = R.raw.vdstart;
    public Integer mtype = 1;
    public Integer id = -1;
    public Integer hard = 1;
    public int type = -1;

    public MActivity(Context cont, Integer id) {
        this.cont = cont;
        this.id = id;
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase pDB = pdbHelper.getReadableDatabase();
        // When no row matches the id, hard keeps its default of 1.
        Cursor c = pDB.rawQuery("select hard from tactivity where _id = " + id, null);
        if (c != null) if (c.getCount() > 0) {
            c.moveToFirst();
            hard = c.getInt(c.getColumnIndex("hard"));
        }
        if (c != null) c.close();
        pDB.close();
        pdbHelper.close();
        name = cont.getResources().getString(mAData.aName[id - 1]);
        descr = cont.getResources().getString(mAData.aDescr[id - 1]);
        muscles = cont.getResources().getString(mAData.aMuscles[id - 1]);
        mtype = mAData.getMType(id);
        photos = mAData.aVD[id - 1];
        icon = mAData.aIM[id - 1];
    }

    /**
     * The boolean argument is not used in the body; this form skips the database and leaves descr
     * and muscles empty.
     */
    public MActivity(Context cont, Integer id, boolean ntru) {
        this.cont = cont;
        cid = id;
        this.id = cid;
        name = cont.getResources().getString(mAData.aName[cid - 1]);
        photos = mAData.aVD[cid - 1];
        icon = mAData.aIM[cid - 1];
        mtype = mAData.getMType(cid);
    }

    public void saveActivity(Integer lengthInSeconds) {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase pDB = pdbHelper.getReadableDatabase();
        ContentValues mcv = new ContentValues();
        mcv.put("a_id", id);
        mcv.put("last", lengthInSeconds);
        // Each call appends one log row with the exercise id, the duration in seconds and the
        // current local time to the minute, formatted with the default locale.
        mcv.put("mdate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        pDB.insert("tdactivity", null, mcv);
        pDB.close();
        pdbHelper.close();
    }

    public static Integer getActCnt(Context context) {
        Integer cnt = 0;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase pDB = pdbHelper.getReadableDatabase();
        // The count is aliased to id and read back by that name; cnt stays 0 if the cursor is null
        // or empty.
        Cursor cc = pDB.rawQuery("select count(*) as id from tactivity", null);
        if (cc != null) if (cc.getCount() > 0) {
            cc.moveToFirst();
            cnt = cc.getInt(cc.getColumnIndex("id"));
        }
        if (cc != null) {
            cc.close();
        }
        pDB.close();
        pdbHelper.close();
        return cnt;
    }

    public static void clearData(Context context) {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase pDB = pdbHelper.getReadableDatabase();
        // Removes every log row but leaves the tactivity exercise table untouched.
        pDB.delete("tdactivity", null, null);
        pDB.close();
        pdbHelper.close();

    }
}
