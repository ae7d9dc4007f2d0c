/*
 * Decides whether a train row may be removed and performs the removal, keeping the complex's
 * activetrain pointer on a row that still exists.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mstretch.db.PDBHelper;

public class ComplexTrainDelete {
    /**
     * @param lCid   ComplexID
     */
    public static boolean canBeDeleted(Context context, int lCid) {
        int activeComplexId = Complex.getActiveComplex(context);
        if (activeComplexId != lCid) return true;
        else {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        int ldCount = -1;
        Cursor c = db.rawQuery("select count(*) as cn from tcomplextrain where ccid = " + lCid, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            ldCount = c.getInt(c.getColumnIndex("cn"));
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
        return ldCount>1;
        }
    }

    public static void delete(Context context, int lCid, int lTrainID) {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // The row is deleted first, so the checks below see the table without it.
        db.delete("tcomplextrain", "_id = " + lTrainID, null);
        int cActDay = -1;
        Cursor c = db.rawQuery("select * from tcomplex where cid = " + lCid, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            cActDay = c.getInt(c.getColumnIndex("activetrain"));
        }
        if (c != null) c.close();
        Cursor c2 = db.rawQuery("select _id from tcomplextrain where _id = " + cActDay, null);
        // A new active row is chosen when none was stored, when the stored one no longer exists,
        // or when it was the deleted one. The pick is the row with the lowest level, then the
        // lowest cday. If the complex has no rows left, cActDay keeps its earlier value and that
        // value is written back.
        if (c2 == null || cActDay == -1 || c2.getCount() == 0 || cActDay == lTrainID) {
        if (c2 != null) c2.close();
            Cursor c3 = db.rawQuery("select _id as id from tcomplextrain where ccid = " + lCid + " order by level asc, cday asc limit 1", null);
            if (c3 != null && c3.getCount() > 0) {
                c3.moveToFirst();
                cActDay = c3.getInt(c3.getColumnIndex("id"));
            }
            if (c3 != null) c3.close();
        } else if (c2 != null) c2.close();
        db.execSQL("update tcomplex set activetrain="+cActDay+" where cid = " + lCid);
        db.close();
        pdbHelper.close();
    }
}
