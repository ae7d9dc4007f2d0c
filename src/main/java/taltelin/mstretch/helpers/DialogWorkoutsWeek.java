/*
 * Shows a bottom sheet with minus and plus buttons to choose the weekly workout count and stores
 * it in the myprefs SharedPreferences. getWorkoutsWeek reads the value back, and the callback lets
 * the caller refresh after a save.
 */
package taltelin.mstretch.helpers;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import taltelin.mstretch.R;
import taltelin.mstretch.databinding.DialogWorkoutsWeekBinding;

// The weekly goal: how many workouts a week the home calendar counts towards (myprefs workoutsWeek).
public class DialogWorkoutsWeek {
    private static final String WORKOUTS_WEEK = "workoutsWeek";
    /**
     * The buttons keep the count within 1 to 7. DEFAULT applies only while nothing has been saved.
     */
    private static final int MIN = 1, MAX = 7, DEFAULT = 3;

    public interface DialogWorkoutsWeekResult {
        void result();
    }

    public DialogWorkoutsWeek(Activity activity, DialogWorkoutsWeekResult dialogResult) {
        DialogWorkoutsWeekBinding binding = DialogWorkoutsWeekBinding.inflate(LayoutInflater.from(activity));
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheet);
        // A one-element array, because the click lambdas must change the count while captured
        // variables have to be effectively final.
        final int[] count = {getWorkoutsWeek(activity)};
        binding.dwwNumber.setText(String.valueOf(count[0]));
        binding.dwwMinus.setOnClickListener(v -> {
            // At the limit the value stays the same, for example minus at 1 leaves 1, and the text
            // is rewritten unchanged.
            if (count[0] > MIN) count[0]--;
            binding.dwwNumber.setText(String.valueOf(count[0]));
        });
        binding.dwwPlus.setOnClickListener(v -> {
            if (count[0] < MAX) count[0]++;
            binding.dwwNumber.setText(String.valueOf(count[0]));
        });
        binding.dwwSave.setOnClickListener(v -> {
            // apply updates the in-memory preferences at once, so the result callback reading
            // getWorkoutsWeek already sees the new count.
            activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putInt(WORKOUTS_WEEK, count[0]).apply();
            dialog.dismiss();
            dialogResult.result();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public static int getWorkoutsWeek(Context context) {
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getInt(WORKOUTS_WEEK, DEFAULT);
    }
}
