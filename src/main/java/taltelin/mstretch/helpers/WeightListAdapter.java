/*
 * Fills list rows from a cursor of measurements: a date, the weight with the unit suffix from
 * Converter, and waist, hips and chest lengths that appear only when they hold a value. The outer
 * class only hosts the nested CursorAdapter. Its bindView refills a row for every cursor position,
 * reused rows included, so each visibility it touches is set both ways.
 */
package taltelin.mstretch.helpers;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import taltelin.mstretch.classes.DTFormatter;
import taltelin.mstretch.classes.SportListAdapter;
import taltelin.mstretch.classes.measure.Converter;
import taltelin.mstretch.databinding.ListWeightBinding;

public class WeightListAdapter {

    // History's measurements (tmeasures, newest first) in the chosen units, a month header above each
    // new month; the date view carries the measurement id as its tag.
    public static class CustomAdapterW extends CursorAdapter {
        private final Converter converter;

        public CustomAdapterW(Context context, Cursor cursor) {
            // Flags 0 register no content observer and no auto-requery, so the list changes only
            // when the cursor is swapped or changed.
            super(context, cursor, 0);
            converter = new Converter(context);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // The row is not attached here, because the list view adds it to its parent itself.
            return ListWeightBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ListWeightBinding b = ListWeightBinding.bind(view);
            String mdate = cursor.getString(cursor.getColumnIndex("mdate"));
            SportListAdapter.setMonthHeader(b.lwSeparator, cursor);

            b.listdate.setText(DTFormatter.Companion.getDMT(Utils.getCalendarTime(mdate)));
            // The tag is a boxed Integer, so code that reads it back must cast to Integer.
            b.listdate.setTag(cursor.getInt(cursor.getColumnIndex("_id")));
            b.listweight.setText(String.format("%s %s",
                    converter.getWeightString(cursor.getString(cursor.getColumnIndex("weight"))), converter.getSufW()));
            boolean waist = setLength(b.lwWaist, b.lwWaistL, cursor.getString(cursor.getColumnIndex("talia")));
            boolean hips = setLength(b.lwHips, b.lwHipsL, cursor.getString(cursor.getColumnIndex("bedra")));
            boolean chest = setLength(b.lwChest, b.lwChestL, cursor.getString(cursor.getColumnIndex("gryd")));
            // The whole parameters block hides when none of the three lengths is shown.
            b.lwParameters.setVisibility(waist || hips || chest ? View.VISIBLE : View.GONE);
        }

        /**
         * Returns whether a length is shown. An empty string from the converter hides both the
         * value and its line.
         */
        private boolean setLength(TextView text, LinearLayout line, String value) {
            String shown = converter.getValueEmpty(Converter.getClearedValueOfInt(value), true);
            text.setText(shown);
            line.setVisibility(shown.equals("") ? View.GONE : View.VISIBLE);
            return !shown.equals("");
        }
    }
}
