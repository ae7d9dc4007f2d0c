/*
 * Binds ExerciseDataList rows to a sortable list in which each row shows a name, icon, two-sided
 * badge, difficulty icon and duration. Taps toggle selection or change the duration by 5. Each
 * change edits the row object inside the list given to setUserList and then calls
 * clickResult.click so the caller can react. Reordering arrives through SwipeAndDragHelper's
 * contract, and the drag handle calls startDrag on the ItemTouchHelper, so setTouchHelper must run
 * before a handle is touched.
 */
package taltelin.mstretch.helpers.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.mstretch.R;
import taltelin.mstretch.TrainingSort;
import taltelin.mstretch.classes.ComplexInfo;
import taltelin.mstretch.classes.exercise.ExerciseData;
import taltelin.mstretch.helpers.Utils;

public class SortExercisesListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAndDragHelper.ActionCompletionContract {


    /**
     * Holds the list passed to setUserList directly, so the caller sees every edit and move.
     */
    private List<ExerciseDataList> usersList;
    private final static int USER_TYPE = 1;
    private ItemTouchHelper touchHelper;
    private Context context;
    private TrainingSort.ClickResult clickResult;

    public SortExercisesListAdapter(Context context, TrainingSort.ClickResult clickResult, int noSelImage, int selImage) {
        this.context = context;
        this.clickResult = clickResult;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortListViewHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.list_train_sort, parent, false
        ));
    }

    @Override
    public int getItemViewType(int position) {
        return USER_TYPE;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture the exercise id instead of the position, because rows move
        // after binding. Each click looks the row up again by id.
        int exerId = usersList.get(position).id;
        SortListViewHolder listHolder = (SortListViewHolder) holder;
        listHolder.ltsName.setText(ExerciseData.getName(context, exerId));
        Glide.with(context)
                .load(ExerciseData.getIcon(context, exerId))
                .into(listHolder.ltsIcon);
        // The sides badge shows only when the exercise reports 2 sides.
        listHolder.ltsSides.setVisibility(ExerciseData.getSides(context, exerId) == 2 ? View.VISIBLE : View.GONE);
        listHolder.ltsTime.setText(Utils.getTimeWrite(usersList.get(position).timeDo));
        setSelected(listHolder, usersList.get(position).isSelected, exerId);
        listHolder.ltsChecked.setOnClickListener(view -> {
            int actualPosition =  getActualExercisePosition(exerId);
            usersList.get(actualPosition).isSelected = !usersList.get(actualPosition).isSelected;
            setSelected(listHolder, usersList.get(actualPosition).isSelected, usersList.get(actualPosition).id);
            clickResult.click();
            // Time controls appear only for selected rows.
            listHolder.ltsTimes.setVisibility(usersList.get(actualPosition).isSelected ? View.VISIBLE : View.GONE);
        });
        // Long-press drag is off in the helper, so pressing the handle starts the drag
        // immediately. Returning false lets the event continue to the view.
        listHolder.ltsSort.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(holder);
            }
            return false;
        });
        listHolder.ltsTimes.setVisibility(!usersList.get(position).isSelected ? View.GONE : View.VISIBLE);
        listHolder.ltsPlus.setOnClickListener(view -> {
            int actualPosition =  getActualExercisePosition(exerId);
            usersList.get(actualPosition).timeDo=usersList.get(actualPosition).timeDo+5;
            clickResult.click();
            listHolder.ltsTime.setText(Utils.getTimeWrite(usersList.get(actualPosition).timeDo));
        });
        listHolder.ltsMinus.setOnClickListener(view -> {
            int actualPosition =  getActualExercisePosition(exerId);
            // Values above 10 drop by 5, so 20 becomes 15. A value of 10 or less is set to 10.
            usersList.get(actualPosition).timeDo=usersList.get(actualPosition).timeDo>10 ? usersList.get(actualPosition).timeDo-5 : 10;
            clickResult.click();
            listHolder.ltsTime.setText(Utils.getTimeWrite(usersList.get(actualPosition).timeDo));
        });
    }
    /**
     * Returns the index of the first row with that id, or 0 when no row matches.
     */
    private int getActualExercisePosition(int id){
        int res = 0;
        for (int x = 0; x < usersList.size(); x++){
            if (id == usersList.get(x).id){
                res = x;
                break;
            }
        }
        return res;
    }
    /**
     * Selected rows get the Body text color, a check icon, the active difficulty icon and a color
     * icon. Unselected rows get Body2, a plus icon, the inactive difficulty icon and a grayscale
     * icon.
     */
    private void setSelected(SortListViewHolder listHolder, boolean isSel, int exerId){
        listHolder.ltsName.setTextColor(ContextCompat.getColor(context, isSel ? R.color.Body : R.color.Body2));
        listHolder.ltsChecked.setImageResource(isSel ? R.drawable.check_yes : R.drawable.iplus_select);
        listHolder.ltsHard.setImageResource(isSel ? ComplexInfo.getHardById(ExerciseData.getHard(context, exerId)) : ComplexInfo.getHardLevelNotActive(ExerciseData.getHard(context, exerId)));
        if (isSel){
            Glide.with(context)
                    .load(ExerciseData.getIcon(context, exerId))
                    .into(listHolder.ltsIcon);
        }else{
            Glide.with(context)
                    .load(ExerciseData.getIcon(context, exerId))
                    .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                    .into(listHolder.ltsIcon);
        }


    }
    @Override
    public int getItemCount() {
        // Reports 0 until setUserList has supplied a list.
        return usersList == null ? 0 : usersList.size();
    }



    /**
     * Removes the row and inserts a copy at the new index. For [A, B, C] moved from 0 to 1,
     * removal gives [B, C] and insertion gives [B, A, C]. The row at the new index is a new
     * object, so references to the old one no longer point into the list.
     */
    @Override
    public void onViewMoved(int oldPosition, int newPosition) {

        ExerciseDataList targetUser = usersList.get(oldPosition);
        ExerciseDataList temp = new ExerciseDataList(targetUser);

        usersList.remove(oldPosition);
        usersList.add(newPosition, temp);
        notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * Removes the row and animates its removal. SwipeAndDragHelper sets no swipe directions, so
     * that helper does not call this.
     */
    @Override
    public void onViewSwiped(int position) {
        usersList.remove(position);
        notifyItemRemoved(position);

    }

    public void setUserList(List<ExerciseDataList> userList) {
        this.usersList = userList;
        notifyDataSetChanged();
    }
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
    public static class SortListViewHolder extends RecyclerView.ViewHolder {
        ImageView ltsHard;
        ImageView ltsIcon;
        ImageView ltsSort;
        ImageView ltsChecked;
        TextView ltsName;
        ImageView ltsMinus;
        ImageView ltsPlus;
        TextView ltsSides;
        TextView ltsTime;
        LinearLayout ltsTimes;
        SortListViewHolder(View itemView) {
            super(itemView);

            ltsHard = itemView.findViewById(R.id.ltsHard);
            ltsIcon = itemView.findViewById(R.id.ltsIcon);
            ltsSort = itemView.findViewById(R.id.ltsSort);
            ltsChecked = itemView.findViewById(R.id.ltsChecked);
            ltsName = itemView.findViewById(R.id.ltsName);
            ltsMinus = itemView.findViewById(R.id.ltsMinus);
            ltsPlus = itemView.findViewById(R.id.ltsPlus);
            ltsSides = itemView.findViewById(R.id.ltsSides);
            ltsTime = itemView.findViewById(R.id.ltsTime);
            ltsTimes = itemView.findViewById(R.id.ltsTimes);
        }

    }

}
