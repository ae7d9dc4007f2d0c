/*
 * Drives the in-app rating prompt. Static helpers keep a first-start time string and a trigger
 * flag in the "myprefs" preferences, and open the app's store listing. An instance from init holds
 * an activity and a showme flag and shows bottom sheets. The ask sheet (rate, later, never) hands
 * off to the star sheet, which sends 4 or more stars to the store and lower ratings to
 * DialogReview. TimeSettings show mode is set to 1 when the ask sheet opens, and to 2 on never, on
 * star submission and on the direct store path.
 */
package taltelin.mstretch.helpers.ratedialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.money.Money;
import taltelin.mstretch.databinding.DialogRate2Binding;
import taltelin.mstretch.databinding.DialogRateBinding;
import taltelin.mstretch.helpers.Utils;

public class PreRate {
    private Activity activity;
    private boolean showme = false;

    private PreRate() {}
    /**
     * Stores the current time, formatted by Utils.getDateLine, under "setAppFirstStartTimeTime",
     * which rateToGP2 reads back. It writes only when Utils.isBooleanKey returns true for
     * "setAppFirstStartTimeGP".
     */
    public static void setAppFirstStartTime(Context context) {
            if (Utils.isBooleanKey(context, "setAppFirstStartTimeGP")){
                Calendar c = Utils.getCalendarTime("");
                SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                sp.edit().putString("setAppFirstStartTimeTime", Utils.getDateLine(c, "--")).apply();
            }
    }
    /**
     * The star sheet opens only when the two-hour check against the stored first-start time passes
     * and the trigger flag is on. Otherwise show mode 2 is saved and the store opens at once.
     */
    public static void rateToGP2(Activity activity) {
            if (Utils.timaPassedFromStart(activity, "setAppFirstStartTimeTime", Utils.TimaPassedFromStart.hours, 2)
                    && isRateTriggerEnabled(activity)){
                Log.d("sosa", "start now");
                PreRate.init(activity, false).showPreStarsDialog();
            }else{
                TimeSettings.setShowMode(activity, 2);
                Log.d("sosa", "start gp");
                PreRate.rateToGP(activity);
            }

    }
    /**
     * The flag defaults to false until setRateTriggerEnabled has run, so before then rateToGP2
     * goes straight to the store.
     */
    public static boolean isRateTriggerEnabled(Context context){
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        boolean isme = sp.getBoolean("isRateTriggerEnabled1", false);
        Log.d("sos", "isme" + isme);
        return isme;
    }
    public static void showRateDialogIfNeed(Activity activity){
        PreRate.init(activity, false).showIfNeed();
    }
    public static void setRateTriggerEnabled(Context context){

        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        sp.edit().putBoolean("isRateTriggerEnabled1", true).apply();
    }

    public static void rateToGP(Context context) {
        final String appPackageName = context.getPackageName();
        // Tries the store app's market scheme first. If no activity handles it, the same package
        // id is opened as a web page instead, and a failure of that second start is not caught.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    /**
     * The showme argument is unboxed into a boolean field, so passing null throws a
     * NullPointerException.
     */
    public static PreRate init(Activity activity, Boolean showme) {
        PreRate pu = new PreRate();
        pu.activity = activity;
        pu.showme = showme;
        return pu;
    }
    /**
     * Builds a footer from three blank lines, a dashed rule, the infoEmail text, the package name
     * and a version line. The version marker is "+" when pro is enabled and "-" otherwise, giving
     * for example "Version+" followed by the prefVersionS string.
     */
    public static String getSystemInfo(Context context) {
        String pro = Money.Companion.isProEnabled(context) ? "+" : "-";
        String info = "\n\n\n----------------------\n" + context.getString(R.string.infoEmail);
        info += "\nApp code: " + context.getPackageName();
        info += "\nVersion" + pro + context.getResources().getString(R.string.prefVersionS);
        return info;
    }
    /**
     * The TimeSettings check wins, and showme forces the star sheet only when that check says no
     * prompt is due.
     */
    public void showIfNeed()    {
        if (TimeSettings.needShowPreRateDialog(activity)) {
            showRateDialog();
        } else if (showme) {
            showPreStarsDialog();
        }

    }
    /**
     * Show mode 1 and the show time are recorded right after show, whatever button the user later
     * picks.
     */
    public void showRateDialog() {
        DialogRateBinding dialogRateBinding = DialogRateBinding.inflate(LayoutInflater.from(activity), null, false);
        BottomSheetDialog dialogRate = new BottomSheetDialog(activity, R.style.BottomSheet);
        dialogRateBinding.drNever.setOnClickListener(v -> {
            TimeSettings.setShowMode(activity, 2);
            dialogRate.dismiss();
        });
        // Later only dismisses, which leaves show mode at 1 for TimeSettings to judge the next
        // prompt.
        dialogRateBinding.drLater.setOnClickListener(view -> dialogRate.dismiss());
        dialogRateBinding.drRate.setOnClickListener(view -> {
            dialogRate.dismiss();
            showPreStarsDialog();
        });
        // Once shown, the sheet is expanded and set to skip the collapsed state, so it never opens
        // at half height and a downward drag hides it directly.
        dialogRate.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = dialogRate.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });
        dialogRate.setContentView(dialogRateBinding.getRoot());
        dialogRate.show();
        TimeSettings.setShowMode(activity, 1);
        TimeSettings.saveLastShowTime(activity);
    }
    private void showPreStarsDialog() {
        DialogRate2Binding dialogRate2Binding = DialogRate2Binding.inflate(LayoutInflater.from(activity), null, false);
        BottomSheetDialog dialogRate = new BottomSheetDialog(activity, R.style.BottomSheet);
                // Updates the title, subtitle and mood icon as the stars change. The cast
                // truncates the float rating, so 0 or any value without a case leaves the views as
                // they were. Titles for 4 and 5 stars are upper-cased.
                dialogRate2Binding.dr2Rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    switch ((int)rating){
                        case 1 :
                            dialogRate2Binding.dr2T1.setText(R.string.rate_1t);
                            dialogRate2Binding.dr2T2.setText(R.string.rate_1s);
                            dialogRate2Binding.dr2Icon.setImageResource(R.drawable.mood1);
                            break;
                        case 2 :
                            dialogRate2Binding.dr2T1.setText(R.string.rate_2t);
                            dialogRate2Binding.dr2T2.setText(R.string.rate_2s);
                            dialogRate2Binding.dr2Icon.setImageResource(R.drawable.mood1);
                            break;
                        case 3 :
                            dialogRate2Binding.dr2T1.setText(R.string.rate_3t);
                            dialogRate2Binding.dr2T2.setText(R.string.rate_3s);
                            dialogRate2Binding.dr2Icon.setImageResource(R.drawable.mood2);
                            break;
                        case 4 :
                            dialogRate2Binding.dr2T1.setText(activity.getString(R.string.rate_4t).toUpperCase());
                            dialogRate2Binding.dr2T2.setText(R.string.rate_4s);
                            dialogRate2Binding.dr2Icon.setImageResource(R.drawable.mood3);
                            break;
                        case 5 :
                            dialogRate2Binding.dr2T1.setText(activity.getString(R.string.rate_5t).toUpperCase());
                            dialogRate2Binding.dr2T2.setText(R.string.rate_4s);
                            dialogRate2Binding.dr2Icon.setImageResource(R.drawable.mood3);
                            break;
                    }
                });
                // Show mode 2 is saved before branching, so either outcome is recorded the same
                // way. Progress of 4 or more opens the store, and anything lower opens
                // DialogReview.
                dialogRate2Binding.dr2Rate.setOnClickListener(view -> {
                    TimeSettings.setShowMode(activity, 2);
                    dialogRate.dismiss();
                    if (dialogRate2Binding.dr2Rating.getProgress() >= 4){
                        rateToGP(activity);
                    }else {
                        new DialogReview(activity, true, null, "", true, "");
                    }
                });
        dialogRate.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = dialogRate.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });
        dialogRate.setContentView(dialogRate2Binding.getRoot());
        dialogRate.show();
    }


}
