package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import taltelin.mstretch.classes.money.Money;
import taltelin.mstretch.db.PDBHelper;

// The home's program carousel: the programs not deleted (built-in ones first), which one is active,
// and whether the free part of the active program is finished (the "get Pro or repeat" bar).
public class MainSliderClass {
    public final ArrayList<Complex> complexes = new ArrayList<>();
    public final ArrayList<Integer> activeDays = new ArrayList<>();
    public int activeCOmplexPos = 0;
    public boolean needShowProBar = false;

    public MainSliderClass(Context context) {
        int active = Complex.getActiveComplex(context);
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select cid from tcomplex where deleted = 0 or deleted is null order by cid", null);
        ArrayList<Integer> ids = new ArrayList<>();
        while (c.moveToNext()) ids.add(c.getInt(0));
        c.close();
        db.close();
        pdbHelper.close();
        for (int cid : ids) {
            Complex complex = new Complex(context, cid);
            int activeDay = new ComplexTrain(context, complex.activeTrain).cday;
            if (cid == active) {
                activeCOmplexPos = complexes.size();
                // the last free day is done and stays the active one (the next days are locked)
                int free = Money.Companion.getFreeWorkoutsCount(Money.Companion.isProEnabled(context), cid);
                needShowProBar = activeDay >= free && complex.trainCntDone >= free;
            }
            complexes.add(complex);
            activeDays.add(activeDay);
        }
    }
}
