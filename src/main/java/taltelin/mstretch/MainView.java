/*
 * Fragment that shows a fourteen-day plan grid, three goal measurements and two Glide-loaded
 * images. ButterKnife binds the view fields in onCreateView and releases them in onDestroyView,
 * and update() uses those fields and the stored context. update() is therefore usable only between
 * those two calls. The goal-edit and fast-workout clicks hand control to the hosting MainActivity.
 * The grid adapter pulls each cell's data from the MainViewPlan that update() builds.
 */
package taltelin.mstretch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import taltelin.mstretch.classes.Complex;
import taltelin.mstretch.classes.MData;
import taltelin.mstretch.classes.MainViewPlan;
import taltelin.mstretch.classes.MainViewPlanData;
import taltelin.mstretch.classes.measure.Converter;

public class MainView extends Fragment {

    @BindView(R.id.mvGridPlan)
    GridView mvGridPlan;
    @BindView(R.id.mvPlan)
    CardView mvPlan;
    @BindView(R.id.mvGoalWeight)
    TextView mvGoalWeight;
    @BindView(R.id.mvGoalWaist)
    TextView mvGoalWaist;
    @BindView(R.id.mvGoalHips)
    TextView mvGoalHips;
    @BindView(R.id.mvWomen)
    ImageView mvWomen;
    @BindView(R.id.mvWomenCus)
    ImageView mvWomenCus;
    /**
     * Replaced on each update that shows the plan. The adapter reads it when a cell is drawn, not
     * when the adapter is created.
     */
    MainViewPlan mainViewPlan;

    Unbinder unbinder;
    Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Stored for update() and the adapter; it must be set before update() runs.
        context = getContext();
        Glide.with(this).load(R.drawable.main_women2).into(mvWomen);
        Glide.with(this).load(R.drawable.fh_w1).into(mvWomenCus);
        // Runs after bind and after context is assigned, because update() dereferences both.
        update();
        MData data = new MData(context);
        Converter converter = new Converter(context);
        // Each goal text shows "?" when its has-flag is false; otherwise it shows the converter's
        // formatted value for the paired MData field.
        mvGoalWeight.setText(data.hasTalia?converter.getValueEmpty(data.talia, true):"?");
        mvGoalWaist.setText(data.hasBedra?converter.getValueEmpty(data.bedra, true):"?");
        mvGoalHips.setText(data.hasGryd?converter.getValueEmpty(data.gryd, true):"?");
        rootView.findViewById(R.id.mvGoalEdit).setOnClickListener(v->{
            // The null check covers a detached fragment. The cast throws ClassCastException if the
            // host is anything other than MainActivity.
            if (getActivity() != null)
                ((MainActivity) getActivity()).addMeasure();
        });
        return rootView;
    }

    /**
     * If the active complex is not created, builds a fresh plan and adapter and shows the plan
     * card. Otherwise it only hides the card and leaves any earlier adapter on the grid.
     */
    public void update(){
        if(!Complex.isCreated(Complex.getActiveComplex(context))){
            mainViewPlan = new MainViewPlan(context);
            mvGridPlan.setAdapter(new CustomAdapter(context));
            mvPlan.setVisibility(View.VISIBLE);
        } else {
            mvPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so update() must not be called until the view is
        // created again.
        unbinder.unbind();
    }

    @OnClick(R.id.mvFastWorkout)
    public void onViewClicked() {
        if (getActivity() != null)
            ((MainActivity) getActivity()).startExercises();
    }

    /**
     * Always reports 14 cells, and getItem returns null. Cell content comes from
     * mainViewPlan.getData(position), so the plan must supply data for positions 0 to 13.
     */
    private class CustomAdapter extends BaseAdapter {
        private Context mContext;
        CustomAdapter(Context context){
            mContext = context;
        }

        @Override
        public int getCount() {
            return 14;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderPlan vh;
            // New rows get a holder stored as the view's tag. Recycled rows read it back, which
            // avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_plan_day, parent, false);
                vh = getViewHolder(convertView);
            } else {
                vh = (ViewHolderPlan) convertView.getTag();
            }
            MainViewPlanData cData = mainViewPlan.getData(position);
            vh.lpdDate.setText(cData.dateDay);
            // Shaded when the day is before today, or when it is today and todayCompleted is set;
            // otherwise white. For example, isToday true with todayCompleted false gives white.
            vh.lpdState.setBackgroundColor(ContextCompat.getColor(mContext,(cData.beforeToday||(mainViewPlan.todayCompleted&&cData.isToday))?R.color.listPlanDayBG:R.color.white));
            vh.lpdDay.setBackgroundColor(ContextCompat.getColor(mContext,(cData.beforeToday||(mainViewPlan.todayCompleted&&cData.isToday))?R.color.listPlanDayBG:R.color.white));
            // Non-negative dayOfProgram shows the achievement icon, and a negative value shows the
            // rest icon.
            vh.lpdState.setImageResource(cData.dayOfProgram>=0?R.drawable.ach_icon4:R.drawable.main_rest);
            // For a past day, a day with no workout reads as rest. A past day with dayOfProgram 0
            // reads as custom, and a past day with dayOfProgram 3 reads as the day label plus "
            // 3".
            if(cData.beforeToday){
                if(!cData.hasWorkout){
                    vh.lpdDay.setText(R.string.mvPlanRest);
                } else {
                    vh.lpdDay.setText(cData.dayOfProgram==0?getString(R.string.mvPlanCustom):getString(R.string.main_day2)+" "+ cData.dayOfProgram);
                }
            } else {
                // For today and later, only a negative dayOfProgram reads as rest; any other
                // value, including 0, gets the day label plus the number.
                vh.lpdDay.setText(cData.dayOfProgram<0?getString(R.string.mvPlanRest):getString(R.string.main_day2)+" "+ cData.dayOfProgram);
            }
            return convertView;
        }

        private ViewHolderPlan getViewHolder(View v){
            ViewHolderPlan vh = new ViewHolderPlan();
            vh.lpdDate = v.findViewById(R.id.lpdDate);
            vh.lpdDay = v.findViewById(R.id.lpdDay);
            vh.lpdState = v.findViewById(R.id.lpdState);
            v.setTag(vh);
            return vh;
        }
    }
    /**
     * Holds one row's three views; an instance is attached to each row as its tag.
     */
    static class ViewHolderPlan {
        TextView lpdDate, lpdDay;
        ImageView lpdState;
    }
}
