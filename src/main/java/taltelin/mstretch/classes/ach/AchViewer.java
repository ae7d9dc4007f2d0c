/*
 * Shows one achievement in a modal dialog with its name, description, icon and medal, styled as
 * either completed or not yet completed. An achievement counts as completed when Ach.completedDate
 * returns a non-null, non-empty string, which is then parsed into a day-month label. initMain
 * creates its own Dialog and handles both states in one layout. init fills a caller-supplied
 * Dialog and hands the not-completed case to initNull, which uses a separate layout. Every path
 * ends the same way: the OK button is wired to dismiss and then call the optional Resultant, and
 * the window is styled and shown.
 */
package taltelin.mstretch.classes.ach;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.DTFormatter;
import taltelin.mstretch.helpers.Utils;

public class AchViewer {
    /**
     * Callback run after the user closes the dialog with the OK button; callers may pass null to
     * skip it.
     */
    public interface Resultant{
        void result();
    }
    /**
     * Builds and shows a fresh dialog for achId on the given activity. comment is compared with ""
     * before use, so it must be non-null; it is shown only when the achievement is not completed
     * and the string is non-empty.
     */
    public static void initMain(Activity context, int achId, String comment, Resultant resultant) {
        final Dialog dialog = new Dialog(context);
        // Title removal has to come before setContentView, because Android rejects window features
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ach_view);
        ((TextView)dialog.findViewById(R.id.davName)).setText(Ach.getName(context, achId));
        ((TextView)dialog.findViewById(R.id.davDescr)).setText(Ach.getDescr(context, achId));
        Glide.with(context).load(Ach.getIcon(context, achId)).into((ImageView)dialog.findViewById(R.id.davIcon));
        Glide.with(context).load(R.drawable.ach_medal).into((ImageView)dialog.findViewById(R.id.davMedal));
        String completedDate = Ach.completedDate(context, achId);
        // In the completed branch the comment view is hidden, and the completion line reads the
        // achComment string, then the date from DTFormatter.getDM, then a period.
        if (completedDate != null && !completedDate.equals("")){
            dialog.findViewById(R.id.davComment).setVisibility(View.GONE);
            dialog.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
            ((TextView)dialog.findViewById(R.id.davCompleted)).setText(String.format("%s %s.", context.getString(R.string.achComment), DTFormatter.Companion.getDM(Utils.getCalendar(completedDate))));
        }else{
            // The not-completed branch keeps the space of the first two separator lines with
            // INVISIBLE but removes aLine0 and the completion text entirely with GONE.
            dialog.findViewById(R.id.aLine1).setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.aLine2).setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.aLine0).setVisibility(View.GONE);
            dialog.findViewById(R.id.davCompleted).setVisibility(View.GONE);
            if (comment.equals("")) {
                dialog.findViewById(R.id.davComment).setVisibility(View.GONE);
            }else{
                dialog.findViewById(R.id.davComment).setVisibility(View.VISIBLE);
                ((TextView)dialog.findViewById(R.id.davComment)).setText(String.format(Locale.US, "%s: %s", context.getString(R.string.achComment), comment));
            }
            // Icon and medal are faded to 20% opacity and then desaturated below, so a locked
            // achievement appears as a dim gray version of the same images.
            dialog.findViewById(R.id.davIcon).setAlpha(0.2f);
            dialog.findViewById(R.id.davMedal).setAlpha(0.2f);
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns the matrix into a grayscale conversion; both image views share
            // the one filter instance.
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ((ImageView)dialog.findViewById(R.id.davIcon)).setColorFilter(filter);
            ((ImageView)dialog.findViewById(R.id.davMedal)).setColorFilter(filter);
        }
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing.
        dialog.findViewById(R.id.davOk).setOnClickListener(view -> {
            dialog.dismiss();
            if (resultant != null) resultant.result();
        });
        // getWindow can return null, so all window styling is skipped in that case rather than
        // dereferencing it.
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            // Width comes from Utils.getDialogWidth with 94 as its argument; height wraps the
            // content.
            dialog.getWindow().setLayout(Utils.getDialogWidth(context, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
    /**
     * Fills the caller's dialog instead of creating one. A missing or empty completion date
     * reroutes everything to initNull and returns, so the rest of this method handles only
     * completed achievements.
     */
    public static void init(Dialog dialog, Activity context, int achId, String comment, Resultant resultant) {
        String completedDate = Ach.completedDate(context, achId);
        if (completedDate == null || completedDate.equals("")){
            AchViewer.initNull(dialog, context, achId, comment, resultant);
            return;
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ach_view);
        ((TextView)dialog.findViewById(R.id.davName)).setText(Ach.getName(context, achId));
        ((TextView)dialog.findViewById(R.id.davDescr)).setText(Ach.getDescr(context, achId));
        Glide.with(context).load(Ach.getIcon(context, achId)).into((ImageView)dialog.findViewById(R.id.davIcon));
        Glide.with(context).load(R.drawable.ach_medal).into((ImageView)dialog.findViewById(R.id.davMedal));
        dialog.findViewById(R.id.davComment).setVisibility(View.GONE);
        dialog.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
        ((TextView)dialog.findViewById(R.id.davCompleted)).setText(String.format("%s %s.", context.getString(R.string.achComment), DTFormatter.Companion.getDM(Utils.getCalendar(completedDate))));
        dialog.findViewById(R.id.davOk).setOnClickListener(view -> {
            dialog.dismiss();
            if (resultant != null) resultant.result();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(context, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
    /**
     * Not-completed variant built on the dialog_ach_view_null layout, whose views use the davn
     * ids. The icon is first set directly, then loaded again through Glide with a radius-14,
     * sampling-1 blur followed by grayscale. This hides the artwork rather than only fading it as
     * initMain does.
     */
    private static void initNull(Dialog dialog, Activity context, int achId, String comment, Resultant resultant) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ach_view_null);
        ((TextView) dialog.findViewById(R.id.davnName)).setText(Ach.getName(context, achId));
        ((TextView)dialog.findViewById(R.id.davnDescr)).setText(Ach.getDescr(context, achId));
        ((ImageView)dialog.findViewById(R.id.davnIcon)).setImageResource(Ach.getIcon(context, achId));
        if (comment.equals("")) {
            dialog.findViewById(R.id.davnComment).setVisibility(View.GONE);
        }else{
            dialog.findViewById(R.id.davnComment).setVisibility(View.VISIBLE);
            ((TextView)dialog.findViewById(R.id.davnComment)).setText(String.format(Locale.US, "%s: %s", context.getString(R.string.achComment), comment));
        }
        // Uses the separate not-done medal drawable instead of greying the normal medal.
        Glide.with(context).load(R.drawable.ach_medal_list_not_done).into((ImageView)dialog.findViewById(R.id.davnMedal));
        Glide.with(context).load(Ach.getIcon(context, achId)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(14, 1), new GrayscaleTransformation()))).into((ImageView)dialog.findViewById(R.id.davnIcon));
        dialog.findViewById(R.id.davnOk).setOnClickListener(view -> {
            dialog.dismiss();
            if (resultant != null) resultant.result();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(context, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
