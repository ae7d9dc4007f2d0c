/*
 * Shows bottom-sheet dialogs to create, rename or delete a program, and writes program and workout
 * rows to the tcomplex and tcomplextrain tables. Creating a program first passes a pro-or-quota
 * check; if that fails, the purchase screen opens instead. Each dialog runs the caller's
 * ComplexAddResult callback after a successful save and then dismisses itself. The workout helpers
 * assign each new workout the next day number in its program. When a program gets its first
 * workout, that workout is made the program's active one.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import taltelin.mstretch.Money2;
import taltelin.mstretch.R;
import taltelin.mstretch.ViewComplex;
import taltelin.mstretch.classes.ach.AchVerifier;
import taltelin.mstretch.classes.money.Money;
import taltelin.mstretch.classes.training.Workout;
import taltelin.mstretch.databinding.DialogAddProgramBinding;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class ComplexAdd {
    /**
     * Quota used by the free-tier checks: the program count and the workouts-per-program limit are
     * both derived from it.
     */
    private static int programsHave = 3;


    /**
     * Opens a prefilled rename dialog for an existing program. Delete and OK both save through
     * Complex.save and then notify the caller.
     */
    public static void EditProgram(Activity activity, int cid, ComplexAddResult res) {
        Complex c = new Complex(activity, cid);
        DialogAddProgramBinding binding = DialogAddProgramBinding.inflate(LayoutInflater.from(activity), null, false);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheet);
        binding.dapet1.setText(c.name);
        binding.dapeTitle.setText(R.string.edit);
        // Deleting only sets the deleted flag. If the deleted program was the active one, program
        // 1 becomes active so the active id never points at a deleted program.
        binding.dapeDelete.setOnClickListener(view -> {
            c.deleted = 1;
            c.save();
            if (Complex.getActiveComplex(activity) == c.cid) Complex.setActiveComplex(activity, 1);
            res.result();
            bottomSheetDialog.dismiss();
        });
        binding.dapeok.setOnClickListener(view -> {
            // An empty name is rejected with a toast and the dialog stays open.
            if (binding.dapet1.getText().toString().equals("")) {
                Utils.toast(activity, activity.getString(R.string.complexAddEmptyName));
            } else {
                c.name = binding.dapet1.getText().toString();
                c.save();
                res.result();
                bottomSheetDialog.dismiss();
            }
        });
        // Opens the sheet fully expanded and skips the collapsed state, so the whole form is
        // visible at once.
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(taltelin.mstretch.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
    }

    /**
     * The same dialog is reused for creation with the delete button hidden; OK inserts the program
     * and opens it for editing.
     */
    public static void CreateNewProgram(Activity activity, ComplexAddResult res) {
        if(checkProOk(activity)) {
            DialogAddProgramBinding binding = DialogAddProgramBinding.inflate(LayoutInflater.from(activity), null, false);
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheet);
            binding.dapeok.setOnClickListener(view -> {
                if (binding.dapet1.getText().toString().equals("")) {
                    Utils.toast(activity, activity.getString(R.string.complexAddEmptyName));
                } else {
                    createProgramAndEdit(activity, binding.dapet1.getText().toString());
                    res.result();
                    bottomSheetDialog.dismiss();
                }
            });
            binding.dapeDelete.setVisibility(View.GONE);
            bottomSheetDialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(taltelin.mstretch.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);
                }
            });
            bottomSheetDialog.setContentView(binding.getRoot());
            bottomSheetDialog.show();
        } else Money2.Companion.start(activity);
    }

    /**
     * Pro users always pass. Otherwise the count of non-deleted programs must not exceed
     * programsHave: with 3 programs, 3 <= 3 passes; with 4 it fails.
     */
    private static Boolean checkProOk(Activity activity){
        boolean ret = false;
        if(Money.Companion.isProEnabled(activity)){
            ret = true;
        } else {
            PDBHelper pdbHelper = new PDBHelper(activity);
            SQLiteDatabase db = pdbHelper.getReadableDatabase();
            Cursor c;
            int max_id = programsHave;
            String sql = "select count(*) as mn from tcomplex where deleted=0";
            c = db.rawQuery(sql, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                max_id = c.getInt(c.getColumnIndex("mn"));
            }
            if (c != null) c.close();
            db.close();
            pdbHelper.close();
            // The count includes the built-in programs, since the query does not filter by cid.
            ret = (max_id <= programsHave);
        }
        return ret;
    }

    /**
     * Built-in program ids (up to programsHave) and pro users always pass. For other programs the
     * current workout count is compared with programsHave + 1, so 4 workouts pass and 5 do not.
     */
    public static Boolean checkProOk2(Activity activity, int complexId){
        boolean ret = false;
        if(complexId <= programsHave || Money.Companion.isProEnabled(activity)){
            ret = true;
        } else {
            PDBHelper pdbHelper = new PDBHelper(activity);
            SQLiteDatabase db = pdbHelper.getReadableDatabase();
            Cursor c;
            int max_id = programsHave;
            String sql = "select count(*) as mn from tcomplextrain where ccid = " + complexId;
            c = db.rawQuery(sql, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                max_id = c.getInt(c.getColumnIndex("mn"));
            }
            if (c != null) c.close();
            db.close();
            pdbHelper.close();
            ret = (max_id <= programsHave + 1);//max: 4
        }
        return ret;
    }

    /**
     * Records achievement 4, inserts the program with the next free cid, then opens the program
     * screen for that cid.
     */
    private static void createProgramAndEdit(Activity activity, String programName) {
        AchVerifier.AchHapenned(activity, 4);
        PDBHelper pdbHelper = new PDBHelper(activity);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c;
        int max_id = 5;
        String sql = "select max(cid) as mn from tcomplex";
        c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            max_id = c.getInt(c.getColumnIndex("mn"));
            // The new cid is one above the largest existing cid, so a largest of 7 gives 8. On an
            // empty table the max is null, reads as 0, and the new cid becomes 1.
            max_id++;
        }
        if (c != null) c.close();
        // The new program starts with no active workout (-1), so Complex later falls back to its
        // first workout by level and cday.
        sql = "insert into tcomplex (cid, name, icon, hard, activetrain, payed, deleted) values(" +
                "?, " +
                "?, " +
                "-1, 0, -1,0,0);";
        db.execSQL(sql, new Object[]{max_id, programName});
        db.close();
        pdbHelper.close();

        ViewComplex.Companion.start(activity, max_id);
    }

    /**
     * With bExId -1, adds a workout holding the exercise list retVal and the user's custom
     * timings. Otherwise it replaces the exercise list of workout bExId.
     */
    public static void editActivityStr(Activity activity, Integer bExId, Integer bCid, String retVal){
        PDBHelper pdbHelper = new PDBHelper(activity);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c;
        int levStep, dayStep;
        String sql;
        if (bExId == -1) {//add new workout
            // New workouts go on the program's highest level. With no workouts the max is null,
            // reads as 0, and the level is set to 1.
            sql = "select max(level) as mx from tcomplextrain where ccid = " + bCid;
            c = db.rawQuery(sql, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                levStep = c.getInt(c.getColumnIndex("mx"));
            } else levStep = 1;
            if (levStep == 0) levStep = 1;
            if (c != null) c.close();

            // The day is one past the highest cday on that level; with none yet it is 0 + 1 = 1.
            sql = "select max(cday) as mx from tcomplextrain where ccid = " + bCid + " and level = " + levStep;
            c = db.rawQuery(sql, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                dayStep = c.getInt(c.getColumnIndex("mx"));
                dayStep++;
            } else dayStep = 1;
            if (c != null) c.close();
            sql = "insert into tcomplextrain (ccid, level, cday, act_ids, trest, tready, tdo, cdonet,hard,payed) values(" +
                    bCid + ", " + levStep + ", " + dayStep + ", " +
                    "\"" + retVal + "\"," + MSettings.getCustomRestTime(activity) + "," + MSettings.getCustomReadyTime(activity) + "," + MSettings.getCustomWorkTime(activity) + ", 0,1,0);";
            db.execSQL(sql);
            int activeTrain = -1;
            sql = "select _id from tcomplextrain where ccid = " + bCid;
            c = db.rawQuery(sql, null);
            // Exactly one row means this insert was the program's first workout, so it becomes the
            // active one.
            if (c != null && c.getCount() == 1) {
                c.moveToFirst();
                activeTrain = c.getInt(c.getColumnIndex("_id"));
                ContentValues cv = new ContentValues();
                cv.put("activetrain", activeTrain);
                db.update("tcomplex", cv, "cid = " + bCid, null);
            }
            if(c!=null)c.close();
        } else {//update exercises of an existing workout
            sql = "update tcomplextrain set act_ids=\"" + retVal + "\" where _id = " + bExId;
            db.execSQL(sql);
        }
        db.close();
        pdbHelper.close();
    }

    /**
     * Appends a workout built from a Workout object after the program's highest cday across all
     * levels, and returns the new row's _id.
     */
    public static int addNewWorkout(Activity activity, int cid, Workout workout){
        int workout_added_id = -1;
        PDBHelper pdbHelper = new PDBHelper(activity);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c;
        int dayStep;
        String sql = "select max(cday) as mx from tcomplextrain where ccid = " + cid;
        c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            // A program with no workouts has a null max that reads as 0, giving day 1. With days 1
            // to 4 present, the new day is 5.
            dayStep = c.getInt(c.getColumnIndex("mx"));
            dayStep++;
        } else dayStep = 1;
        if (c != null) c.close();
        // No level column is written here, unlike editActivityStr, so the row gets the table's
        // default level.
        ContentValues cv = new ContentValues();
        cv.put("ccid", cid);
        cv.put("cday", dayStep);
        cv.put("act_ids", workout.getExercies());
        cv.put("tready", workout.getTimePrepare());
        cv.put("tdo",    workout.getTimeDo());
        cv.put("trest",  workout.getTimeRest());
        cv.put("hard",   workout.getHard());
        cv.put("payed",  0);
        db.insert("tcomplextrain", null, cv);

        //add a workout and set it to active if it is the first one
        sql = "select count(*) as cn, max(_id) as added_workout_id from tcomplextrain where ccid = " + cid;
        c = db.rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            // The largest _id in the program is taken as the row just inserted.
            workout_added_id = c.getInt(c.getColumnIndex("added_workout_id"));
            int ce = c.getInt(c.getColumnIndex("cn"));
            if(ce == 1){
                cv = new ContentValues();
                cv.put("activetrain", workout_added_id);
                db.update("tcomplex", cv, "cid = " + cid, null);
            }
        }
        if (c != null) c.close();

        db.close();
        pdbHelper.close();
        return workout_added_id;
    }

    /**
     * Called after a dialog saves or deletes, so the caller can refresh its view.
     */
    public interface ComplexAddResult {
        void result();
    }
}
