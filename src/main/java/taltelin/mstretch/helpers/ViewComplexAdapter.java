/*
 * Fills one list row per cursor row of a program's days, reusing each row's ListViewProgramBinding
 * through the view's tag. bindView reads the columns _id, hard, tready, tdo, trest, act_ids and
 * mdate by name, so the cursor must provide all of them. Pro status is read once in the
 * constructor, so lock icons follow a purchase only in an adapter created afterwards.
 */
package taltelin.mstretch.helpers;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.Complex;
import taltelin.mstretch.classes.ComplexInfo;
import taltelin.mstretch.classes.money.Money;
import taltelin.mstretch.classes.training.Workout;
import taltelin.mstretch.databinding.ListViewProgramBinding;

// the days of a program: active day highlighted, done days checked, days locked for free users with a lock;
// the row with _id 100000 is the "add workout" tile of user-created programs
public class ViewComplexAdapter extends CursorAdapter {
    private final Complex complex;
    private final boolean hasPro;

    public ViewComplexAdapter(Context context, Cursor cursor, Complex complex) {
        // Flags 0: the adapter neither requeries automatically nor registers a content observer on
        // the cursor.
        super(context, cursor, 0);
        this.complex = complex;
        this.hasPro = Money.Companion.isProEnabled(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ListViewProgramBinding binding = ListViewProgramBinding.inflate(LayoutInflater.from(context), parent, false);
        // The binding is kept on the row, so bindView can reuse a recycled row without looking its
        // views up again.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view, Context context, Cursor c) {
        ListViewProgramBinding b = (ListViewProgramBinding) view.getTag();
        int id = c.getInt(c.getColumnIndex("_id"));
        // The add tile shows only its own part. The early return leaves the day fields unset,
        // because that part is hidden.
        boolean isAdd = id == 100000;
        b.lvpParent1.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        b.lvpParent2.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            b.lvpDay.setText(R.string.addWorkout);
            b.lvpLocked.setVisibility(View.GONE);
            b.lvpParent.setBackgroundResource(R.drawable.card_bg);
            return;
        }
        // The day number comes from the cursor position rather than the id, so the third row shows
        // day 3.
        b.lvpDay.setText(String.format(Locale.US, "%s %d", context.getString(R.string.main_day2), c.getPosition() + 1));
        b.lvpHard.setImageResource(ComplexInfo.getHardById(c.getInt(c.getColumnIndex("hard"))));
        // Builds a Workout from the row's timing columns only to compute the total time shown.
        Workout workout = new Workout(context, c.getInt(c.getColumnIndex("tready")), c.getInt(c.getColumnIndex("tdo")),
                c.getInt(c.getColumnIndex("trest")), 1, c.getString(c.getColumnIndex("act_ids")));
        b.lvpTime.setText(Utils.getTimeWrite(workout.getWorkoutTime()));
        boolean locked = Money.Companion.isWorkoutLocked(hasPro, id);
        String done = c.getString(c.getColumnIndex("mdate"));
        // The icon shows when the day is locked or has a non-empty mdate. The lock wins over the
        // check, so a day that is both done and locked shows the lock.
        b.lvpLocked.setVisibility(locked || (done != null && !done.isEmpty()) ? View.VISIBLE : View.GONE);
        b.lvpLocked.setImageResource(locked ? R.drawable.ic_lock : R.drawable.ic_gcheck);
        // Only the row whose _id equals complex.activeTrain gets the selected background.
        b.lvpParent.setBackgroundResource(id == complex.activeTrain ? R.drawable.card_bg_selected : R.drawable.card_bg);
    }
}
