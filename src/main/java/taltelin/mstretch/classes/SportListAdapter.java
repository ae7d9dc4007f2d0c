/*
 * Fills History's list rows from a cursor: newView inflates the row layout and bindView reads the
 * cursor's current row into it, including a month header that setMonthHeader works out from the
 * row before.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Locale;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.training.Workout;
import taltelin.mstretch.databinding.ListSportsBinding;
import taltelin.mstretch.helpers.Utils;

// History's done workouts (SportList's query, newest first), a month header above each new month;
// the date view carries the tdcomplex id as its tag.
public class SportListAdapter extends CursorAdapter {

    public SportListAdapter(Context context, Cursor cursor) {
        // Flags 0: the adapter neither requeries nor watches the cursor, so new data needs a new
        // cursor.
        super(context, cursor, 0);
    }

    // the row's month above the first row of each month (rows ordered by mdate)
    public static void setMonthHeader(TextView header, Cursor cursor) {
        String month = DTFormatter.Companion.getMY(Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate"))));
        // The first row always starts a month; other rows compare with the previous row, so rows
        // dated 5 Mar, 2 Mar and 28 Feb show the header on the first and third only.
        boolean newMonth = cursor.isFirst();
        if (!newMonth) {
            cursor.moveToPrevious();
            newMonth = !month.equals(DTFormatter.Companion.getMY(Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")))));
            // Moving back is needed because bindView keeps reading columns from the cursor after
            // this call.
            cursor.moveToNext();
        }
        header.setText(month);
        header.setVisibility(newMonth ? View.VISIBLE : View.GONE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return ListSportsBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ListSportsBinding b = ListSportsBinding.bind(view);
        Calendar date = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")));
        setMonthHeader(b.lsseparator, cursor);

        b.lsDate.setText(DTFormatter.Companion.getDMT(date));
        b.lsDate.setTag(cursor.getInt(cursor.getColumnIndex("_id")));

        int ccidIdx = cursor.getColumnIndex("ccid");
        // A null ccid becomes -1: no program name, so the row says custom program and gets the
        // default icon.
        int ccid = cursor.isNull(ccidIdx) ? -1 : cursor.getInt(ccidIdx);
        int level = cursor.getInt(cursor.getColumnIndex("level"));
        int cday = cursor.getInt(cursor.getColumnIndex("cday"));
        // With a level above 0 the stored day is mapped through Complex.getFinalDay; otherwise it
        // is used as stored.
        int day = level > 0 ? Complex.getFinalDay(level, cday) : cday;
        String name = ccid == -1 ? "" : Complex.getName(context, cursor.getString(cursor.getColumnIndex("name")), ccid);
        b.lsCmp.setText(name.equals("") ? context.getString(R.string.customProgram)
                : day > 0 ? String.format(Locale.US, "%s, %s %d", name, context.getString(R.string.main_day2), day) : name);
        Glide.with(context).load(ComplexInfo.getListIconById(context, ccid)).into(b.lsIcon);

        String actids = cursor.getString(cursor.getColumnIndex("actids"));
        // A null exercise list counts as an empty one instead of reaching Workout as null.
        b.lsExer.setText(String.valueOf(new Workout(context, actids == null ? "" : actids).getExercisesCount()));
        b.lsTimeD.setText(Utils.getTimeWrite(cursor.getInt(cursor.getColumnIndex("ldoing"))));
        b.lsCalory.setText(String.valueOf(cursor.getInt(cursor.getColumnIndex("lcalory"))));
    }
}
