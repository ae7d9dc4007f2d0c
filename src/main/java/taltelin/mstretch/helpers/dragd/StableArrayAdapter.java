/*
 * Binds DragItem rows to the list_of_activitys layout, showing each row's id, name, image,
 * difficulty icon and a toggle image. The constructor maps each item's id to its starting index,
 * and getItemId returns that index as the row's stable id, so a row keeps its id after the list is
 * reordered. Tapping the toggle flips the item's selected flag in mCheeseList and reports the
 * change through clickResult.
 */
package taltelin.mstretch.helpers.dragd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import taltelin.mstretch.R;
import taltelin.mstretch.SortTrainActivity;
import taltelin.mstretch.helpers.DataHelper;

public class StableArrayAdapter extends ArrayAdapter<DragItem> {

    Context mContext;
    /**
     * Filled once in the constructor and never updated; if two items share an id, the later index
     * wins.
     */
    public HashMap<Integer, Integer> mIdMap = new HashMap<Integer, Integer>();
    public ArrayList<DragItem> mCheeseList = new ArrayList<>();
    final int INVALID_ID = -1;
    private SortTrainActivity.ClickResult clickResult;

    public StableArrayAdapter(Context context, ArrayList<DragItem> objects, SortTrainActivity.ClickResult clickr) {
        super(context, R.layout.list_of_activitys, objects);
        mContext = context;
        mCheeseList = objects;
        clickResult = clickr;
        for (int i = 0; i < objects.size(); ++i) {
            mIdMap.put(objects.get(i).id, i);
        }
    }

    @Override
    public long getItemId(int position) {
        // Checks position against the map size, which equals the starting item count.
        if (position < 0 || position >= mIdMap.size()) {
            return INVALID_ID;
        }
        DragItem item = getItem(position);
        // Example: items with ids 7 and 3 give the map {7:0, 3:1}; after the item with id 3 moves
        // to the top, getItemId(0) still returns 1.
        return mIdMap.get(item.id);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DragItem item = getItem(position);
        View view = null;
        // A recycled row is reused as is, so every view below is set again to clear values left
        // from the earlier item.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_of_activitys, parent, false);
        } else view = convertView;
        TextView textView = (TextView) view.findViewById(R.id.loaID);
        textView.setText(String.valueOf(item.id));
        textView = (TextView) view.findViewById(R.id.loaName);
        textView.setText(item.name);
        Glide.with(mContext).load(item.img).into((ImageView) view.findViewById(R.id.loaIcon));

        //set cb
        final ImageView cb = (ImageView) view.findViewById(R.id.loaChb);
        // A selected item shows check_yes and an unselected one shows iplus, and the view's
        // selected state is kept in step so the click handler can flip it.
        cb.setImageResource(item.selected ? R.drawable.check_yes : R.drawable.iplus);
        cb.setSelected(item.selected);
        cb.setOnClickListener(v -> {
            cb.setSelected(!cb.isSelected());
            // Uses the position from when the row was bound to update the item in mCheeseList,
            // then calls clickResult.click(0) so the activity can react.
            mCheeseList.get(position).selected = cb.isSelected();
            clickResult.click(0);
            cb.setImageResource(cb.isSelected() ? R.drawable.check_yes : R.drawable.iplus);
        });
        ((ImageView) view.findViewById(R.id.loaHard)).setImageResource(DataHelper.getHardIcon(item.hard));
        return view;
    }

}
