/*
 * Fills a LinearLayout with one inflated row per activity id, showing its icon and second counts;
 * tapping a row opens ViewActivity for that id.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.ViewActivity;

public class ShowSpinner {
    /**
     * Returns without changing anything on a null context, list or parent, or an empty list;
     * otherwise clears the parent first, so repeated calls do not stack rows.
     */
    public static void show(final Activity cont, final ArrayList<Integer> lAct, LinearLayout llParent, int tRest, int tReady, int tDo) {
        if (cont == null){return;}
        if (lAct == null){return;}
        if (lAct.size() == 0){return;}
        if (llParent == null){return;}
        llParent.removeAllViews();
        for (int i = 0; i < lAct.size(); i++) {
            // The MActivity built here supplies the icon for the row.
            MActivity ma = new MActivity(cont, lAct.get(i), false);
            View vLine = LayoutInflater.from(cont).inflate(R.layout.show_spinner, null);
            if (tDo == 0) {
                vLine.findViewById(R.id.sspT1).setVisibility(View.GONE);
            }
            // The second label hides only when both rest and ready are zero, and it shows rest
            // when nonzero, else ready: rest 0 and ready 5 give "5" plus the seconds label.
            if (tReady == 0 && tRest == 0) {
                vLine.findViewById(R.id.sspT2).setVisibility(View.GONE);
            }
            ((TextView) vLine.findViewById(R.id.sspT1)).setText(String.format(Locale.US, "%d %s",tDo, cont.getResources().getString(R.string.ShowSpinnerSec)));
            ((TextView) vLine.findViewById(R.id.sspT2)).setText(String.format(Locale.US, "%d %s", tRest == 0 ? tReady : tRest, cont.getResources().getString(R.string.ShowSpinnerSec)));
            ((ImageView) vLine.findViewById(R.id.sspI1)).setImageResource(ma.icon);
            // A final copy of i for the click listener, which opens the activity at that position
            // when tapped.
            final int finalI = i;
            vLine.findViewById(R.id.sspL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewActivity.Start(cont, lAct.get(finalI));
                }
            });
            // Rows take their content's width and the parent's full height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            llParent.addView(vLine, layoutParams);
        }
    }
}
