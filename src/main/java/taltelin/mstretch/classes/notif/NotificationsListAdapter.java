/*
 * Binds each row of a notifications cursor to a recycled list row, showing the name, the formatted
 * time and either a fixed repeat label or the checked weekday names. getView moves the shared
 * cursor to the requested position before reading any column, so every read in one call comes from
 * that row. The view holder cached in the row's tag avoids repeated view lookups.
 */
package taltelin.mstretch.classes.notif;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import taltelin.mstretch.R;
import taltelin.mstretch.classes.DTFormatter;
import taltelin.mstretch.helpers.Utils;

public class NotificationsListAdapter extends BaseAdapter {

    /**
     * Shared cursor whose row count is the list size; every getView call changes its position.
     */
    private Cursor mCursor;
    private LayoutInflater inflater;
    /**
     * Weekday names for indexes 0 to 6, matched by index against the flags parsed from the dof
     * column.
     */
    private ArrayList<String> days;

    public NotificationsListAdapter(Activity context, Cursor mCursor) {
        this.mCursor = mCursor;
        days = Utils.getWeekDays();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mCursor.getCount();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        mCursor.moveToPosition(i);
        View lView;
        ViewHolder wrapper;
        if (convertView == null) {
            lView = inflater.inflate(R.layout.list_notif, parent, false);
            wrapper = setViewHolder(lView);
        } else {
            lView = convertView;
            wrapper = (ViewHolder) lView.getTag();
        }
        // The row's _id is stored as the name view's tag, so a row's record can be found from its
        // view.
        wrapper.lnName.setTag(mCursor.getInt(mCursor.getColumnIndex("_id")));
        wrapper.lnName.setText(mCursor.getString(mCursor.getColumnIndex("name")));
        wrapper.lnTime.setText(DTFormatter.Companion.getT(Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mtime")))));
        // repeatType 1 shows one fixed label; any other value lists the days checked in dof.
        if (mCursor.getInt(mCursor.getColumnIndex("repeatType")) == 1) {
            wrapper.lnRepeat.setText(R.string.dnT1);
        } else {
            wrapper.lnRepeat.setText(getRepeatName(mCursor.getString(mCursor.getColumnIndex("dof"))));
        }
        return lView;
    }

    private ViewHolder setViewHolder(View lView) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.lnName = lView.findViewById(R.id.lnName);
        viewHolder.lnTime = lView.findViewById(R.id.lnTime);
        viewHolder.lnRepeat = lView.findViewById(R.id.lnRepeat);
        lView.setTag(viewHolder);
        return viewHolder;
    }

    /**
     * Joins the checked weekday names with single spaces, so flags set at indexes 0 and 2 give
     * "days[0] days[2]". No checked day or a null flag list gives an empty string. The loop reads
     * indexes 0 to 6, so both lists need seven entries.
     */
    private String getRepeatName(String dof) {
        ArrayList<Boolean> checkedDays = NotificationClass.fillDaysOfTheWeek(dof);
        if (checkedDays != null) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i <= 6; i++) {
                if (checkedDays.get(i)) {
                    if (!result.toString().equals("")) result.append(" ");
                    result.append(days.get(i));
                }
            }
            return result.toString();
        } else {
            return "";
        }
    }

    private static class ViewHolder {
        TextView lnName;
        TextView lnTime;
        TextView lnRepeat;
    }


}
