/*
 * Feeds a three-column achievements grid to a list view from a fixed layout table. Each of the 14
 * rows lists up to three achievement ids and may open with a category header showing the category
 * name and its done/total counts. Completion comes from the achData map, and category progress
 * comes from achCatData and achCatDataTotal, all supplied by the caller. Rows are recycled through
 * a holder stored in the view tag, so every bind resets visibility, images and click listeners.
 * Tapping a cell passes its achievement id back through the AchievementsListView callback.
 */
package taltelin.mstretch.classes.ach;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.mstretch.R;

public class AchievementsListAdapter extends BaseAdapter {
    /**
     * Completed count per category, keyed by the 0-based index used in dividerCat.
     */
    private final HashMap<Integer, Integer> achCatData;
    /**
     * Total count per category, with the same keys as achCatData; together they form the
     * done/total header text.
     */
    private final HashMap<Integer, Integer> achCatDataTotal;
    /**
     * Per-achievement record keyed by achievement id; an id counts as completed only when its
     * entry exists and has a non-empty mdate.
     */
    private final HashMap<Integer, Ach> achData;
    private AchievementsListView achievementsListView;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Blur followed by grayscale, built once here and reused for every not-completed icon.
     */
    private MultiTransformation<Bitmap> transformation;
    /**
     * Icon array loaded once in the constructor and passed to Ach.getIconFast for every cell.
     */
    private TypedArray icons;


    public AchievementsListAdapter(Context ctx,
                                   HashMap<Integer, Integer> achCatData,
                                   HashMap<Integer, Integer> achCatDataTotal,
                                   HashMap<Integer, Ach> achData, AchievementsListView listView) {
        this.mContext = ctx;
        this.achCatData = achCatData;
        this.achCatDataTotal = achCatDataTotal;
        this.achData = achData;
        this.achievementsListView = listView;
        inflater = LayoutInflater.from(mContext);
        icons = Ach.getIconsAll(mContext);
        transformation = new MultiTransformation<>(new BlurTransformation(14, 1), new GrayscaleTransformation());
    }


    // achievement ids per row, three columns; -1 marks an empty cell
    private Integer[][] data = {
            {1, 2, 3},
            {4, -1, -1},
            {5, 6, 7},
            {8, -1, -1},
            {9, 10, 11},
            {12, 13, 14},
            {15, 16, 17},
            {18, 19, 20},
            {21, 32, 33},
            {34, -1, -1},
            {22, 23, 24},
            {25, 26, -1},
            {27, 28, 29},
            {30, 31, -1},
    };

    /**
     * One flag per row of data saying whether that row opens with a category header. Its length
     * drives getCount, so data, divider and dividerCat must stay the same length. For example,
     * rows 7 to 9 are false, so ids 18 to 21 and 32 to 34 all stay under the category started at
     * row 6.
     */
    private boolean[] divider = {
            true,
            false,
            true,
            false,
            true,
            false,
            true,
            false,
            false,
            false,
            true,
            false,
            true,
            false
    };
    /**
     * Category index for each header row, and -1 where divider is false. The index is used
     * directly as the key into the count maps, while AchCat.getName receives the index plus one.
     */
    private int[] dividerCat = {
            0,
            -1,
            1,
            -1,
            2,
            -1,
            3,
            -1,
            -1,
            -1,
            4,
            -1,
            5,
            -1
    };

    @Override
    public int getCount() {
        // Gives 14 rows; the row count comes from the divider table, not from achData.
        return divider.length;
    }

    @Override
    public Object getItem(int position) {
        // Cells are identified by achievement id through the callback, so no item object is
        // exposed.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderAchievements holder;
        View view = convertView;
        // A fresh view gets a new holder stored in its tag; a recycled view reuses that holder.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.list_achievements, parent, false);
            holder = getViewHolder(view);
        } else {
            holder = (ViewHolderAchievements) view.getTag();
        }
        // All three cells are rebound every time, because a recycled view still holds the previous
        // row's content.
        setAch(holder, position, 0);
        setAch(holder, position, 1);
        setAch(holder, position, 2);

        if (divider[position]) {
            holder.loaSeparator.setVisibility(View.VISIBLE);
            // For example, position 2 has dividerCat 1, so the name comes from AchCat.getName with
            // 2 and the progress reads achCatData.get(1)/achCatDataTotal.get(1), such as "3/5"; a
            // missing map entry prints as "null".
            holder.loaCatName.setText(AchCat.getName(mContext, dividerCat[position] + 1 ));
            holder.loaCatProgress.setText(
                    String.format(Locale.US, "%d/%d",
                            achCatData.get(dividerCat[position]),
                            achCatDataTotal.get(dividerCat[position])));
        }else{
            holder.loaSeparator.setVisibility(View.GONE);
        }

        return view;
    }
    /**
     * Binds one cell. An id of -1 makes the cell INVISIBLE, which keeps its space so the other
     * cells stay in their columns, and the rest of that cell is left untouched.
     */
    private void setAch(ViewHolderAchievements holder, int position, int column){
        int achId = data[position][column];
        holder.lachL[column].setVisibility(achId == -1 ? View.INVISIBLE : View.VISIBLE);
        if (achId != -1) {
            holder.lachName[column].setText(Ach.getName(mContext, achId));
            // If the entry is absent, the && chain stops before mdate is read.
            boolean isCompleted = achData.get(achId) != null && achData.get(achId).mdate != null && achData.get(achId).mdate.length() > 0;
            // Locked cells get the medal at 20% opacity, the icon at 10% opacity and blurred, and
            // the not-done medal image.
            holder.lachMedal[column].setAlpha(isCompleted ? 1f : 0.2f);
            holder.lachIcon[column].setAlpha(isCompleted ? 1f : 0.1f);
            holder.lachMedal[column].setImageResource(isCompleted ? R.drawable.ach_medal : R.drawable.ach_medal_list_not_done);
            if (isCompleted){
                Glide.with(mContext).load(Ach.getIconFast(icons, achId)).into(holder.lachIcon[column]);
            }else{
                Glide.with(mContext).load(Ach.getIconFast(icons, achId)).apply(RequestOptions.bitmapTransform(transformation)).into(holder.lachIcon[column]);
            }
            // The lambda captures this cell's achId and is replaced on every bind, so a visible
            // recycled cell never reports a previous row's id.
            holder.lachL[column].setOnClickListener(view -> achievementsListView.view(achId) );
        }
    }

    /**
     * Looks up the header views and the three per-column sets of views once, then stores the
     * holder in the view tag for reuse.
     */
    private ViewHolderAchievements getViewHolder(View view) {
        ViewHolderAchievements holder = new ViewHolderAchievements();
        holder.loaSeparator = (LinearLayout) view.findViewById(R.id.loaSeparator);
        holder.loaCatProgress = (TextView) view.findViewById(R.id.loaCatProgress);
        holder.loaCatName = (TextView) view.findViewById(R.id.loaCatName);
        holder.lachL[0] = (RelativeLayout) view.findViewById(R.id.lachL1);
        holder.lachL[1] = (RelativeLayout) view.findViewById(R.id.lachL2);
        holder.lachL[2] = (RelativeLayout) view.findViewById(R.id.lachL3);

        holder.lachMedal[0] = (ImageView) view.findViewById(R.id.lachMedal1);
        holder.lachMedal[1] = (ImageView) view.findViewById(R.id.lachMedal2);
        holder.lachMedal[2] = (ImageView) view.findViewById(R.id.lachMedal3);
        holder.lachIcon[0] = (ImageView) view.findViewById(R.id.lachIcon1);
        holder.lachIcon[1] = (ImageView) view.findViewById(R.id.lachIcon2);
        holder.lachIcon[2] = (ImageView) view.findViewById(R.id.lachIcon3);
        holder.lachName[0] = (TextView) view.findViewById(R.id.lachName1);
        holder.lachName[1] = (TextView) view.findViewById(R.id.lachName2);
        holder.lachName[2] = (TextView) view.findViewById(R.id.lachName3);

        view.setTag(holder);
        return holder;
    }
    /**
     * The arrays are indexed by column 0 to 2, matching the column argument of setAch.
     */
    static class ViewHolderAchievements {
        LinearLayout loaSeparator;
        TextView loaCatProgress;
        TextView loaCatName;

        RelativeLayout[] lachL = new RelativeLayout[]{null, null, null};
        ImageView[] lachMedal = new ImageView[]{null, null, null};
        ImageView[] lachIcon = new ImageView[]{null, null, null};
        TextView[] lachName = new TextView[]{null, null, null};
    }

    /**
     * Called with the tapped cell's achievement id.
     */
    public interface AchievementsListView{
        void view(int achId);
    }
}
