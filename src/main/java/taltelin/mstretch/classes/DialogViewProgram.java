/*
 * Builds and shows a modal dialog describing one training program. It loads a Complex for
 * program_id and fills the layout with its name, description, icon, difficulty and training
 * statistics, then wires three buttons. The activate button dismisses the dialog and, for a free
 * program that is not already active and has trainings, toasts the choice and calls the caller's
 * DialogViewProgramI.start(). For any other payed value the button opens the pro purchase dialog
 * instead. Passing activeComplex as -1 turns the dialog into a read-only view with only an Ok
 * button.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import taltelin.mstretch.helpers.Utils;
import taltelin.mstretch.R;
import taltelin.mstretch.ViewComplex;

public class DialogViewProgram {

    /**
     * activeComplex is the id of the currently active program, or -1; program_id goes both to
     * Complex and to ViewComplex.Start.
     */
    public static void show(Activity activity, DialogViewProgramI dialogViewProgramI, final int program_id, final int activeComplex) {
        final Complex complex = new Complex(activity, program_id);
        final Dialog d = new Dialog(activity);
        // The parameters are copied from the window's current attributes and applied only after
        // the content is set, so the dialog fills the screen width, its height follows the content
        // and the backdrop is dimmed to 0.85.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(d.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.85f;
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setContentView(R.layout.dialog_view_complex);

        ((TextView) d.findViewById(R.id.dvcName)).setText(complex.name);
        // Both the description text and its label are hidden when the description is the empty
        // string, so no heading is left without text.
        d.findViewById(R.id.dvcDescr).setVisibility(complex.descr.equals("") ? View.GONE : View.VISIBLE);
        d.findViewById(R.id.dvcDescrL).setVisibility(complex.descr.equals("") ? View.GONE : View.VISIBLE);
        ((TextView) d.findViewById(R.id.dvcDescr)).setText(complex.descr);
        ((ImageView) d.findViewById(R.id.dvcPhoto)).setImageResource(complex.icon);
        // totalTime, avgTime and trainCnt are read only after this call; seconds are split so
        // that, e.g., totalTime 3725 shows 01:02:05 and avgTime 125 shows 02:05.
        complex.getTrainTime();
        ((TextView) d.findViewById(R.id.dvcTotalTime)).setText(String.format(Locale.US, "%02d:%02d:%02d", complex.totalTime / 60 / 60, complex.totalTime / 60 % 60, complex.totalTime % 60));
        ((TextView) d.findViewById(R.id.dvcAvg)).setText(String.format(Locale.US, "%02d:%02d", complex.avgTime / 60, complex.avgTime % 60));
        ((TextView) d.findViewById(R.id.dvcTotal)).setText(String.format(Locale.US, "%d", complex.trainCnt));
        // The row shows trainCnt * 2 - 1 followed by the days string, e.g. 3 gives 5; it is hidden
        // at 0, where the formula would give -1.
        d.findViewById(R.id.dvcTimeDaysL).setVisibility(complex.trainCnt == 0 ? View.GONE : View.VISIBLE);
        ((TextView) d.findViewById(R.id.dvcTimeDays)).setText(String.format(Locale.US, "%d %s", complex.trainCnt * 2 - 1, activity.getString(R.string.dvpDays)));
        ImageView ivh = (ImageView) d.findViewById(R.id.dvcHard);
        // Any hard value other than 2 or 3, including the default 1, falls back to the first
        // difficulty image.
        if (complex.hard == 2) ivh.setImageResource(R.drawable.hard2);
        else if (complex.hard == 3) ivh.setImageResource(R.drawable.hard3);
        else ivh.setImageResource(R.drawable.hard1);
        // The activate button is hidden when this program is already the active one; when payed is
        // 1 the button is kept but relabelled.
        if (activeComplex == complex.cid) d.findViewById(R.id.dvcActive).setVisibility(View.GONE);
        if (complex.payed == 1) {
            ((TextView) d.findViewById(R.id.dvcActive)).setText(R.string.ac_getcomplex);
        }
        d.findViewById(R.id.dvcActive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog whichever branch runs; tapping the already
                // active free program does nothing else.
                d.dismiss();
                if (complex.payed == 0) {
                    if (activeComplex != complex.cid) {
                        if (Complex.checkComplexHasTrains(activity, complex.cid)) {
                            Utils.toast(activity, activity.getString(R.string.ac_toast_choosed) + ": " + complex.name);
                            dialogViewProgramI.start();
                        } else {
                            Utils.toast(activity, activity.getString(R.string.checkComplexHasTrains));
                        }
                    }
                } else {
                    Money.showProDialogue(activity);
                }

            }
        });
        d.findViewById(R.id.dvcView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                ViewComplex.Start(activity, program_id);
            }
        });
        // This runs after the listeners are set and overrides the earlier visibility of the
        // activate button, leaving only Ok.
        if (activeComplex == -1) {
            d.findViewById(R.id.dvcView).setVisibility(View.GONE);
            d.findViewById(R.id.dvcActive).setVisibility(View.GONE);
            d.findViewById(R.id.dvcOk).setVisibility(View.VISIBLE);
        }
        d.findViewById(R.id.dvcOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.getWindow().setAttributes(lp);
        d.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Sets the enter and exit animation on the window attributes just before the dialog is
        // shown.
        d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        d.show();
    }

    public interface DialogViewProgramI {
        public void start();
    }
}
