/*
 * Fills a horizontal RecyclerView with one card per exercise of a Workout. The two public entry
 * points differ only in the flag passed to show. The adapter keeps that flag and reads it on each
 * tap to choose between the result-returning and the view-only start of SwipeViewOfExercises. Each
 * card shows the exercise time, the pause after it, an icon loaded with Glide, and an arrow that
 * the last card hides. The adapter reads the workout's lists at bind time, so the item count
 * follows getExerIds, and getExerTimes must have at least as many entries.
 */
package taltelin.mstretch.classes.exercise;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.SwipeViewOfExercises;
import taltelin.mstretch.classes.training.Workout;
import taltelin.mstretch.databinding.ShowSpinner2Binding;

public class ShowSpinner2 {
    // exercises of a workout in a row; a tap opens them for time editing, the result comes back to the activity
    public static void showResult(Activity activity, RecyclerView list, Workout workout, String title) {
        show(activity, list, workout, title, true);
    }

    // exercises of a workout in a row; a tap opens them for viewing
    public static void show2(Activity activity, RecyclerView list, Workout workout, String title) {
        show(activity, list, workout, title, false);
    }

    private static void show(Activity activity, RecyclerView list, Workout workout, String title, boolean forResult) {
        // A layout manager the caller set earlier is kept; only a list without one gets the
        // horizontal, non-reversed default. Each call replaces the previous adapter with a new
        // one.
        if (list.getLayoutManager() == null)
            list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new SpinnerAdapter(activity, workout, title, forResult));
    }

    /**
     * Keeps the inflated card binding so binding a position reaches its views without id lookups.
     */
    private static class SpinnerHolder extends RecyclerView.ViewHolder {
        final ShowSpinner2Binding binding;

        SpinnerHolder(ShowSpinner2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class SpinnerAdapter extends RecyclerView.Adapter<SpinnerHolder> {
        private final Activity activity;
        private final Workout workout;
        private final String title;
        private final boolean forResult;

        SpinnerAdapter(Activity activity, Workout workout, String title, boolean forResult) {
            this.activity = activity;
            this.workout = workout;
            this.title = title;
            this.forResult = forResult;
        }

        @NonNull
        @Override
        public SpinnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, because RecyclerView adds the item
            // view itself.
            return new SpinnerHolder(ShowSpinner2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SpinnerHolder holder, int position) {
            ShowSpinner2Binding b = holder.binding;
            String sec = activity.getString(R.string.ShowSpinnerSec);
            // The pause is the rest time, falling back to the preparation time when rest is 0.
            // With rest 0 and prepare 10 it shows 10; with rest 15 it shows 15 whatever prepare
            // is.
            int pause = workout.getTimeRest() == 0 ? workout.getTimePrepare() : workout.getTimeRest();
            // Locale.US keeps the digits ASCII on any device locale, while the unit word comes
            // from the localized string.
            b.sspT1.setText(String.format(Locale.US, "%d %s", workout.getExerTimes().get(position), sec));
            b.sspT2.setText(String.format(Locale.US, "%d %s", pause, sec));
            // The pause label disappears only when both rest and prepare are 0.
            b.sspT2.setVisibility(pause == 0 ? View.GONE : View.VISIBLE);
            // With 3 exercises, positions 0 and 1 show the arrow to the next card and position 2
            // hides it.
            b.ssNext.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            Glide.with(activity).load(ExerciseData.getIcon(activity, workout.getExerIds().get(position))).into(b.sspI1);
            // The listener captures this position and passes it with the workout's exercise list,
            // so the swipe screen opens on the tapped exercise.
            b.sspL.setOnClickListener(v -> {
                if (forResult)
                    SwipeViewOfExercises.Companion.startResult(activity, workout.getExercies(), position, title);
                else
                    SwipeViewOfExercises.Companion.startView(activity, workout.getExercies(), position, title);
            });
        }

        @Override
        public int getItemCount() {
            return workout.getExerIds().size();
        }
    }
}
