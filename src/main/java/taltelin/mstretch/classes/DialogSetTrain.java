/*
 * Builds and shows a pre-workout settings dialog, either for a given list of exercise ids or for a
 * stored complex looked up by id. Each constructor first runs a checkStart guard that shows an
 * error toast and returns early, so no dialog is built when the check fails. One four-slot int
 * array holds the work, ready and rest values plus the circle count. The plus and minus listeners
 * change that array and animate the total time and calories from the old value to the new one by
 * calling MTrain twice per tap. The OK button builds an MTrain from the array and the sort
 * checkbox, dismisses the dialog and starts the activity returned by stTrain().
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

@SuppressWarnings("all")
public class DialogSetTrain {
    /**
     * Guard for the list constructor: a null or empty id list shows the shared error toast and
     * returns false, so the constructor returns before creating any Dialog.
     */
    private static boolean checkStart(Context context, List<Integer> list){
        if (list == null || list.size() == 0){
            Utils.toast(context, context.getString(R.string.DialogSetTrainError));
            return false;
        }
        return true;
    }
    /**
     * Guard for the complex constructor. It reads the tcomplextrain row with this _id and passes
     * only if a row exists and its act_ids column parses to a non-null list through
     * Utils.getListFromString. An empty parsed list still passes here; the constructor rejects
     * that case later through ComplexTrain.lAct.
     */
    private static boolean checkStart(Context context, Integer complexID){
        boolean res = true;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // The Integer is concatenated into the SQL text. A null complexID produces "_id = null",
        // which matches no row in SQLite, so the check fails.
        String sqlc = "select * from tcomplextrain where _id = " + complexID;
        Cursor chkC = db.rawQuery(sqlc, null);
        if (chkC != null && chkC.getCount() > 0) {
            // The cursor has to be moved onto a row before getString can read it. Only the first
            // matching row is examined.
            chkC.moveToFirst();
            List<Integer> lAct = Utils.getListFromString(chkC.getString(chkC.getColumnIndex("act_ids")));
            if (lAct == null)
                res = false;
        }else
            res = false;
        // Cursor, helper and database are closed on both the success and the failure path, before
        // the toast is shown.
        if (chkC != null) chkC.close();
        pdbHelper.close();
        db.close();
        // A missing row and an unparsable act_ids column both produce the same error toast.
        if (!res) Utils.toast(context, context.getString(R.string.DialogSetTrainError));
        return res;
    }
    /**
     * Dialog for an arbitrary list of exercise ids. It always starts from the saved custom work,
     * ready and rest times, whereas the complex constructor uses them only when their isCustom
     * flags are on.
     */
    public DialogSetTrain(Activity activity, ArrayList<Integer> idsitems) {
        if (!checkStart(activity, idsitems)) return;
        Dialog dialog = new Dialog(activity);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the layout inflation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background with a transparent one. The window is
        // null-checked here but not at the layout call near the end.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_set_train);
        TextView dseLength;
        TextView dseCalories;
        TextView dstCircles;
        TextView vSettimeTxt = dialog.findViewById(R.id.stdTime);
        TextView vSetReadyTxt = dialog.findViewById(R.id.stdReady);
        TextView vSetRestTxt = dialog.findViewById(R.id.stdRest);

        // Вытаскиваем данные для вывода при открытии
        int[] setIs = {MSettings.getCustomWorkTime(activity), MSettings.getCustomReadyTime(activity), MSettings.getCustomRestTime(activity), 1};
        // Slot 0 feeds stdTime, slot 1 feeds stdReady and slot 2 feeds stdRest. Slot 3 is the
        // circle count, starting at 1. The array lets the lambdas below change values the compiler
        // treats as effectively final.
        vSettimeTxt.setText(String.valueOf(setIs[0])); vSetReadyTxt.setText(String.valueOf(setIs[1])); vSetRestTxt.setText(String.valueOf(setIs[2]));

        ((TextView)dialog.findViewById(R.id.dseProgram)).setText(R.string.customProgram);
        // The total is split by 60 into two zero-padded fields. For example, 125 gives 125/60 = 2
        // and 125%60 = 5, which displays as "02:05".
        int trainTotal = MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]);
        String times = String.format(Locale.US, "%02d:%02d", trainTotal / 60, trainTotal % 60);
        dseLength = dialog.findViewById(R.id.dseLength);
        dseCalories = dialog.findViewById(R.id.dseCalories);
        dseLength.setText(times);
        // The icon comes from the average difficulty across the given ids, mapped through
        // ComplexInfo.getHardById. The complex constructor uses the stored train.hard instead.
        int hard = MTrain.getAvgHard(activity, idsitems);
        ((ImageView) dialog.findViewById(R.id.dstHard)).setImageResource(ComplexInfo.getHardById(hard));
        ((TextView)dialog.findViewById(R.id.dseCalories)).setText(String.format(Locale.US, "%.0f", MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3])));
        ((TextView)dialog.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d", idsitems.size()));

        dstCircles = dialog.findViewById(R.id.dstCircles);
        // Decreases the circle count, with 1 as the floor. After the decrement, setIs[3] + 1
        // recovers the old count, so going from 3 to 2 animates from the total at 3 circles to the
        // total at 2. At 1 the else branch only reasserts 1 and nothing animates.
        dialog.findViewById(R.id.dstCirclesM).setOnClickListener(v -> {
            if (setIs[3] > 1) {
                setIs[3]--;
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3] + 1), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3] + 1), (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3]));
            } else setIs[3] = 1;
            // The label is rewritten even when the count did not change.
            dstCircles.setText(String.valueOf(setIs[3]));
        });
        dialog.findViewById(R.id.dstCirclesP).setOnClickListener(v -> {
                // The circle count has no upper bound. setIs[3] - 1 is the value before the tap
                // and serves as the animation start.
                setIs[3]++;
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3] - 1), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3] - 1), (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3]));
                dstCircles.setText(String.valueOf(setIs[3]));
        });


        View dstdom = dialog.findViewById(R.id.dstdom);
        // Decreases the work value by 5 while it is at least 15. A value from 11 to 14 snaps to
        // exactly 10, and at 10 or below nothing happens. For example, 17 becomes 12, then 10,
        // then stays at 10. A change here moves both the time total and the calories, because
        // getTrainCalories takes the work value and the circle count.
        dstdom.setOnClickListener(v -> {
            if (setIs[0] >= 15) {
                setIs[0] = setIs[0] - 5;
                Utils.animateNumber(vSettimeTxt, setIs[0] + 5, setIs[0]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0] + 5, setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, idsitems, setIs[0] + 5, setIs[3]), (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3]));
            } else if (setIs[0] > 10){
                // In the snap branch every animation reads setIs[0] as the old value, so the
                // assignment to 10 has to stay after them.
                Utils.animateNumber(vSettimeTxt, setIs[0], 10);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, 10, setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3]), (float) MTrain.getTrainCalories(activity, idsitems, 10, setIs[3]));
                setIs[0] = 10;
            }
        });
        // Increases the work value by 5 with no upper bound. setIs[0] - 5 rebuilds the previous
        // value for the animation starts.
        dialog.findViewById(R.id.dstdop).setOnClickListener(v -> {
                setIs[0] = setIs[0] + 5;
                Utils.animateNumber(vSettimeTxt, setIs[0] - 5, setIs[0]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0] - 5, setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, idsitems, setIs[0] - 5, setIs[3]), (float) MTrain.getTrainCalories(activity, idsitems, setIs[0], setIs[3]));
        });
        View dstreadym = dialog.findViewById(R.id.dstreadym);
        // Decreases the ready value by 5 with a floor of 0. For example, 7 becomes 2, then 0. Only
        // the time total animates, because getTrainCalories does not take the ready value.
        dstreadym.setOnClickListener(v -> {
            if (setIs[1] >= 5) {
                setIs[1] = setIs[1] - 5;
                Utils.animateNumber(vSetReadyTxt, setIs[1] + 5, setIs[1]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1] + 5, setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
            }else if (setIs[1] > 0){
                // The snap-to-zero branch animates from the current value before zeroing it, so
                // the assignment must remain last.
                Utils.animateNumber(vSetReadyTxt, setIs[1], 0);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], 0, setIs[2], setIs[3]));
                setIs[1] = 0;
            }
        });
        // Increases the ready value by 5 with no upper bound. The calorie label is left untouched.
        dialog.findViewById(R.id.dstreadyp).setOnClickListener(v -> {
                setIs[1] = setIs[1] + 5;
                Utils.animateNumber(vSetReadyTxt , setIs[1] - 5, setIs[1]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1] - 5, setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
        });
        View dstrm = dialog.findViewById(R.id.dstrm);
        // Decreases the rest value with the same rule as the ready value: steps of 5 down to 0,
        // with values from 1 to 4 snapping to 0. Calories are not recomputed.
        dstrm.setOnClickListener(v -> {
            if (setIs[2] >= 5) {
                setIs[2] = setIs[2] - 5;
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2] + 5, setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(vSetRestTxt, setIs[2] + 5, setIs[2]);
            }else if (setIs[2] > 0){
                Utils.animateNumber(vSetRestTxt, setIs[2], 0);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], 0, setIs[3]));
                // Zeroed only after both animations have read the old value.
                setIs[2] = 0;
            }
        });
        // Increases the rest value by 5 with no upper bound.
        dialog.findViewById(R.id.dstrp).setOnClickListener(v -> {
                setIs[2] = setIs[2] + 5;
                Utils.animateNumber(vSetRestTxt, setIs[2] - 5, setIs[2]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2] - 5, setIs[3]), MTrain.getTrainTime(activity, idsitems, setIs[0], setIs[1], setIs[2], setIs[3]));
        });

        // The selected state of this ImageView is the sort flag later passed to MTrain. It starts
        // unselected for every new dialog.
        ImageView dstSortMe = dialog.findViewById(R.id.dstSortMe);
        dstSortMe.setSelected(false);
        // The flag toggles only when Money.isProEnabled returns true. Otherwise the pro dialog is
        // shown and the selection is left as it was.
        dstSortMe.setOnClickListener(v -> {
            if (Money.isProEnabled(activity)) {
                dstSortMe.setSelected(!dstSortMe.isSelected());
                dstSortMe.setImageResource(dstSortMe.isSelected() ? R.drawable.check_yes : R.drawable.check_no);
            }else{
                Money.showProDialogue(activity);
            }
        });
        // The label row toggles the same ImageView with the same pro check, so tapping either
        // target keeps one shared state.
        dialog.findViewById(R.id.dstSortMeL).setOnClickListener(v -> {
            if (Money.isProEnabled(activity)) {
                dstSortMe.setSelected(!dstSortMe.isSelected());
                dstSortMe.setImageResource(dstSortMe.isSelected() ? R.drawable.check_yes : R.drawable.check_no);
            }else{
                Money.showProDialogue(activity);
            }
        });
        dialog.findViewById(R.id.stdBOK).setOnClickListener(v -> {
                // The MTrain argument order differs from the array layout: rest (slot 2), work
                // (slot 0), ready (slot 1), circles (slot 3), then the sort flag. Keep this order
                // if the array changes.
                MTrain train = new MTrain(activity, idsitems, setIs[2], setIs[0], setIs[1], setIs[3], dstSortMe.isSelected());
                // The dialog is dismissed before the training activity starts and the slide
                // transition is applied.
                dialog.dismiss();
                activity.startActivity(train.stTrain());
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
        });

        // The width comes from Utils.getDialogWidth with 80 * 1.2 = 96, and the height wraps the
        // content.
        dialog.getWindow().setLayout(Utils.getDialogWidth(activity, 80 * 1.2f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window animation style is assigned before show(), so it also applies to the opening
        // animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();

    }

    /**
     * Dialog for a stored complex. Two checks run in order: checkStart verifies the database row,
     * then a ComplexTrain is built and an empty or null lAct shows the separate actTrainND toast.
     * Every later calculation uses train.lAct instead of a passed-in list.
     */
    public DialogSetTrain(Activity activity, Integer complexID) {
        if (!checkStart(activity, complexID)) return;
        ComplexTrain train = new ComplexTrain(activity, complexID);
        if (train.lAct == null || train.lAct.size() == 0) {
            Utils.toast(activity, activity.getString(R.string.actTrainND));
            return;
        }
        {//Вытаскиваем данные для вывода при открытии
            // Each slot takes the custom setting only when its matching isCustom flag is on;
            // otherwise it takes the complex's own value. For example, with only custom work
            // enabled the array becomes {custom work, train.tready, train.trest, 1}.
            int[] setIs = { MSettings.isCustomWorkTime(activity) ? MSettings.getCustomWorkTime(activity) : train.tdo ,
                            MSettings.isCustomReadyTime(activity) ? MSettings.getCustomReadyTime(activity) : train.tready,
                            MSettings.isCustomRestTime(activity) ? MSettings.getCustomRestTime(activity) : train.trest, 1};
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_set_train);

            TextView dseLength;
            TextView dseCalories;
            TextView dstCircles;
            TextView vSettimeTxt = dialog.findViewById(R.id.stdTime);
            TextView vSetReadyTxt = dialog.findViewById(R.id.stdReady);
            TextView vSetRestTxt = dialog.findViewById(R.id.stdRest);
            ((TextView)dialog.findViewById(R.id.dseProgram)).setText(train.getSetTrainName());
            // Same "mm:ss"-style formatting as the list dialog, computed over train.lAct.
            int trainTotal = MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]);
            final String times = String.format(Locale.US, "%02d:%02d", trainTotal / 60, trainTotal % 60);
            vSettimeTxt.setText(String.format(Locale.US, "%d", setIs[0]));
            vSetReadyTxt.setText(String.format(Locale.US, "%d", setIs[1]));
            vSetRestTxt.setText(String.format(Locale.US, "%d", setIs[2]));
            dseLength = dialog.findViewById(R.id.dseLength);
            dseCalories = dialog.findViewById(R.id.dseCalories);
            dseLength.setText(times);
            ((TextView)dialog.findViewById(R.id.dseCalories)).setText(String.format(Locale.US, "%.0f", MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3])));
            ((TextView)dialog.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d", train.lAct.size()));
            ((ImageView) dialog.findViewById(R.id.dstHard)).setImageResource(ComplexInfo.getHardById(train.hard));

            dstCircles = dialog.findViewById(R.id.dstCircles);
            // Circle, work, ready and rest listeners follow exactly the same floors, snaps and
            // old-to-new animation order as in the list constructor, applied to train.lAct.
            dialog.findViewById(R.id.dstCirclesM).setOnClickListener(v -> {
                if (setIs[3] > 1) {
                    setIs[3]--;
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3] + 1), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
                    Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3] + 1), (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3]));
                } else setIs[3] = 1;
                dstCircles.setText(String.valueOf(setIs[3]));
            });
            dialog.findViewById(R.id.dstCirclesP).setOnClickListener(v -> {
                setIs[3]++;
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3] - 1), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3] - 1), (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3]));
                dstCircles.setText(String.valueOf(setIs[3]));
            });


            View dstdom = dialog.findViewById(R.id.dstdom);
            dstdom.setOnClickListener(v -> {
                // Work keeps the same 5-step rule with a floor of 10. For example, 20 becomes 15,
                // then 10.
                if (setIs[0] >= 15) {
                    setIs[0] = setIs[0] - 5;
                    Utils.animateNumber(vSettimeTxt, setIs[0] + 5, setIs[0]);
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0] + 5, setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
                    Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0] + 5, setIs[3]), (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3]));
                } else if (setIs[0] > 10){
                    Utils.animateNumber(vSettimeTxt, setIs[0], 10);
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, 10, setIs[1], setIs[2], setIs[3]));
                    Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3]), (float) MTrain.getTrainCalories(activity, train.lAct, 10, setIs[3]));
                    setIs[0] = 10;
                }
            });
            dialog.findViewById(R.id.dstdop).setOnClickListener(v -> {
                setIs[0] = setIs[0] + 5;
                Utils.animateNumber(vSettimeTxt, setIs[0] - 5, setIs[0]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0] - 5, setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
                Utils.animateNumber(dseCalories, (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0] - 5, setIs[3]), (float) MTrain.getTrainCalories(activity, train.lAct, setIs[0], setIs[3]));
            });
            View dstreadym = dialog.findViewById(R.id.dstreadym);
            dstreadym.setOnClickListener(v -> {
                if (setIs[1] >= 5) {
                    setIs[1] = setIs[1] - 5;
                    Utils.animateNumber(vSetReadyTxt, setIs[1] + 5, setIs[1]);
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1] + 5, setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
                }else if (setIs[1] > 0){
                    Utils.animateNumber(vSetReadyTxt, setIs[1], 0);
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], 0, setIs[2], setIs[3]));
                    setIs[1] = 0;
                }
            });
            dialog.findViewById(R.id.dstreadyp).setOnClickListener(v -> {
                setIs[1] = setIs[1] + 5;
                Utils.animateNumber(vSetReadyTxt , setIs[1] - 5, setIs[1]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1] - 5, setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
            });
            View dstrm = dialog.findViewById(R.id.dstrm);
            dstrm.setOnClickListener(v -> {
                if (setIs[2] >= 5) {
                    setIs[2] = setIs[2] - 5;
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2] + 5, setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
                    Utils.animateNumber(vSetRestTxt, setIs[2] + 5, setIs[2]);
                }else if (setIs[2] > 0){
                    Utils.animateNumber(vSetRestTxt, setIs[2], 0);
                    Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], 0, setIs[3]));
                    setIs[2] = 0;
                }
            });
            dialog.findViewById(R.id.dstrp).setOnClickListener(v -> {
                setIs[2] = setIs[2] + 5;
                Utils.animateNumber(vSetRestTxt, setIs[2] - 5, setIs[2]);
                Utils.animateTime(dseLength, MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2] - 5, setIs[3]), MTrain.getTrainTime(activity, train.lAct, setIs[0], setIs[1], setIs[2], setIs[3]));
            });

            // Sort checkbox with the same pro-gated toggle. It again starts unselected regardless
            // of the complex.
            ImageView dstSortMe = dialog.findViewById(R.id.dstSortMe);
            dstSortMe.setSelected(false);
            dstSortMe.setOnClickListener(v -> {
                if (Money.isProEnabled(activity)) {
                    dstSortMe.setSelected(!dstSortMe.isSelected());
                    dstSortMe.setImageResource(dstSortMe.isSelected() ? R.drawable.check_yes : R.drawable.check_no);
                }else{
                    Money.showProDialogue(activity);
                }
            });
            dialog.findViewById(R.id.dstSortMeL).setOnClickListener(v -> {
                if (Money.isProEnabled(activity)) {
                    dstSortMe.setSelected(!dstSortMe.isSelected());
                    dstSortMe.setImageResource(dstSortMe.isSelected() ? R.drawable.check_yes : R.drawable.check_no);
                }else{
                    Money.showProDialogue(activity);
                }
            });
            dialog.findViewById(R.id.stdBOK).setOnClickListener(v -> {
                    // Same rest, work, ready, circles and sort argument order as the list
                    // constructor. ComplexID is assigned before stTrain() is called, so the intent
                    // is built after the id is set.
                    MTrain train1 = new MTrain(activity, train.lAct, setIs[2], setIs[0], setIs[1], setIs[3], dstSortMe.isSelected());
                    train1.ComplexID = complexID;
                    dialog.dismiss();
                    activity.startActivity(train1.stTrain());
                    activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
            });

            // Same 96-unit width, wrapped height and animation style as the list dialog.
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity, 80 * 1.2f), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.show();
        }
    }


}
