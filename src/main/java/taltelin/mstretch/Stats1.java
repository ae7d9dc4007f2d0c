/*
 * Draws six line charts from a local SQLite database: daily workout time, daily calories, weight,
 * and the talia, bedra and gryd measurement columns, all over a chosen period. onViewCreated opens
 * a readable database through PDBHelper, styles each chart and calls setChart(0). The calendar
 * menu item opens a bottom dialog that calls setChart again with 0, 1 or 2. setChart resets the
 * has-any flags, clears the charts, picks a start date and runs the six chart methods. Each chart
 * method queries rows from that date and either fills its chart or shows a no-data panel whose
 * text depends on the matching flag. The field c always holds the cursor opened last, and
 * onDestroy closes it along with the database and helper.
 */
package taltelin.mstretch;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.mstretch.classes.MParameters;
import taltelin.mstretch.classes.measure.Converter;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.ChartsHelper;

import static taltelin.mstretch.helpers.Utils.getCalendar;
import static taltelin.mstretch.helpers.Utils.getDateMinus;
import static taltelin.mstretch.helpers.Utils.getDotDateNoYear;
import static taltelin.mstretch.helpers.Utils.getDoubleData;
import static taltelin.mstretch.helpers.Utils.getIntData;

public class Stats1 extends Fragment {
    /**
     * The charts in top-to-bottom order: workout time, calories, weight, then the talia, bedra and
     * gryd columns of tmeasures.
     */
    @BindView(R.id.stChart1) LineChart stChart1;
    @BindView(R.id.stChart2) LineChart stChart2;
    @BindView(R.id.stChart3) LineChart stChart3;
    @BindView(R.id.stChart4) LineChart stChart4;
    @BindView(R.id.stChart5) LineChart stChart5;
    @BindView(R.id.stChart6) LineChart stChart6;

    @BindView(R.id.stats1Scroll) ScrollView stats1Scroll;

    /**
     * Each chart has an ND layout that replaces it when there is nothing to plot. The TextView
     * inside it gets either a "none in this period" string or a "none at all" string.
     */
    @BindView(R.id.stChart1ND) LinearLayout stChart1ND;
    @BindView(R.id.fslNDW) TextView fslNDW;
    @BindView(R.id.stChart2ND) LinearLayout stChart2ND;
    @BindView(R.id.fslNDC) TextView fslNDC;
    @BindView(R.id.stChart3ND) LinearLayout stChart3ND;
    @BindView(R.id.fwlNDW) TextView fwlNDW;
    @BindView(R.id.stChart4ND) LinearLayout stChart4ND;
    @BindView(R.id.fwlNDP) TextView fwlNDP;
    @BindView(R.id.stChart5ND) LinearLayout stChart5ND;
    @BindView(R.id.fwlNDP2) TextView fwlNDP2;
    @BindView(R.id.stChart6ND) LinearLayout stChart6ND;
    @BindView(R.id.fwlNDP3) TextView fwlNDP3;

    /**
     * sqlDB and helper are created in onViewCreated and must exist before setChart runs. c is
     * reassigned by every query in this class.
     */
    SQLiteDatabase sqlDB;
    PDBHelper helper;
    Cursor c;
    Context cont;
    Unbinder unbinder;
    /**
     * Set by setChart before the chart methods run. They only choose the text of the no-data
     * panels.
     */
    private boolean hasAnyWorkouts = false, hasAnyWeight = false, hasAnyParameters1 = false, hasAnyParameters2 = false, hasAnyParameters3 = false;

    /**
     * Factory used instead of the constructor. It passes no arguments.
     */
    public static Stats1 init() {
        return new Stats1();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stats1, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onOptionsItemSelected would never receive the calendar item.
        setHasOptionsMenu(true);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the calendar item is handled here. Returning false for any other item lets the host
        // or other fragments handle it.
        if (item.getItemId() == R.id.main_calendar) {
            dateDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cont = getContext();
        // The fragment can outlive its view, so a helper left from an earlier view is closed
        // before a new one replaces it.
        if (helper != null) helper.close();
        helper = new PDBHelper(cont);
        sqlDB = helper.getReadableDatabase();
        // Styling is applied once per view, before any data is set, so later data loads keep it.
        prepareChart(stChart1);
        prepareChart(stChart2);
        prepareChart(stChart3);
        prepareChart(stChart4);
        prepareChart(stChart5);
        prepareChart(stChart6);
        // Period 0 is the last week, which is the default shown when the view opens.
        setChart(0);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cursor first, then the database, then the helper. Any exception here is
        // swallowed so fragment teardown still completes.
        try {
            if(c!=null) c.close();
            if(sqlDB!=null) sqlDB.close();
            if(helper!=null) helper.close();
        } catch (Exception ignored){}
    }

    private void prepareChart(final LineChart chart){
        ChartsHelper.prepareChart(cont, chart);
    }
    private void clearChart(LineChart chart){
        ChartsHelper.clearChart(chart);
    }
    /**
     * Rebuilds all six charts for a period: 0 is the last week, 1 the last month, 2 all time. Any
     * other value keeps the fixed default date, skips the has-any checks and leaves every flag
     * false.
     */
    void setChart(final int period) {
        // Reset first so a flag from a previous period cannot pick the wrong no-data text.
        hasAnyParameters1 = hasAnyParameters2 = hasAnyParameters3 = hasAnyWeight = hasAnyWorkouts = false;
        String startDate = "2016-01-01";
        // Old data is cleared before refilling, so a chart that falls into the no-data state shows
        // nothing left over from the previous period.
        clearChart(stChart1);
        clearChart(stChart2);
        clearChart(stChart3);
        clearChart(stChart4);
        clearChart(stChart5);
        clearChart(stChart6);
        switch(period) {
            case 0:
                // The chart queries compare this value as text against strftime('%Y-%m-%d') dates,
                // so it has to follow the same year-month-day layout to filter correctly.
                startDate = getDateMinus("week");
                // For week and month, the flags test whether any data exists at all, ignoring the
                // period. An empty chart can then say "none in this period" instead of "none yet".
                hasAnyWorkouts = checkHasAnyWorkouts();
                hasAnyParameters1 = checkHasAnyParameters1();
                hasAnyParameters2 = checkHasAnyParameters2();
                hasAnyParameters3 = checkHasAnyParameters3();
                hasAnyWeight = checkHasAnyWeights();
                break;
            case 1:
                startDate = getDateMinus("month");
                hasAnyWorkouts = checkHasAnyWorkouts();
                hasAnyParameters1 = checkHasAnyParameters1();
                hasAnyParameters2 = checkHasAnyParameters2();
                hasAnyParameters3 = checkHasAnyParameters3();
                hasAnyWeight = checkHasAnyWeights();
                break;
            case 2:
                // For all time, each chart starts at the earliest date that has a value for its
                // own column. If a query finds nothing, startDate keeps the value from the chart
                // before it. For example, with workouts but no weights, the weight chart reuses
                // the first workout date, finds no rows and shows its "none at all" text.
                c = sqlDB.rawQuery("select strftime('%Y-%m-%d',mdate) as mdate from tdcomplex order by mdate asc limit 1",null);
                if(c!=null && c.getCount()>0){
                    c.moveToFirst();
                    hasAnyWorkouts = true;
                    startDate = c.getString(c.getColumnIndex("mdate"));
                }
                // Workout time and calories share the earliest tdcomplex date as their start.
                chartWorkouts1(startDate);
                chartCalories2(startDate);
                c = sqlDB.rawQuery("select strftime('%Y-%m-%d',mdate) as mdate from tmeasures where weight!='' and weight!='-1.0' order by mdate asc limit 1",null);
                if(c!=null && c.getCount()>0){
                    hasAnyWeight = true;
                    c.moveToFirst();
                    startDate = c.getString(c.getColumnIndex("mdate"));
                }
                chartWeight3(startDate);
                c = sqlDB.rawQuery("select strftime('%Y-%m-%d',mdate) as mdate from tmeasures where talia!='' and talia!='-1.0' and talia!='-1' order by mdate asc limit 1",null);
                if(c!=null && c.getCount()>0){
                    c.moveToFirst();
                    hasAnyParameters1 = true;
                    startDate = c.getString(c.getColumnIndex("mdate"));
                }
                chartParameters4(startDate);
                c = sqlDB.rawQuery("select strftime('%Y-%m-%d',mdate) as mdate from tmeasures where bedra!='' and bedra!='-1.0' and bedra!='-1' order by mdate asc limit 1",null);
                if(c!=null && c.getCount()>0){
                    c.moveToFirst();
                    hasAnyParameters2 = true;
                    startDate = c.getString(c.getColumnIndex("mdate"));
                }
                chartParameters5(startDate);
                c = sqlDB.rawQuery("select strftime('%Y-%m-%d',mdate) as mdate from tmeasures where gryd!='' and gryd!='-1.0' and gryd!='-1' order by mdate asc limit 1",null);
                if(c!=null && c.getCount()>0){
                    c.moveToFirst();
                    hasAnyParameters3 = true;
                    startDate = c.getString(c.getColumnIndex("mdate"));
                }
                chartParameters6(startDate);
                // Returns here so the shared calls below, which serve periods 0 and 1, do not run
                // the six chart methods a second time.
                return;
        }
        // For week and month, all six charts share one start date.
        chartWorkouts1(startDate);
        chartCalories2(startDate);
        chartWeight3(startDate);
        chartParameters4(startDate);
        chartParameters5(startDate);
        chartParameters6(startDate);
    }
    /**
     * Each check leaves its cursor in c. Only a non-empty result counts as "has any".
     */
    private boolean checkHasAnyWorkouts(){
        c = sqlDB.rawQuery("select _id from tdcomplex limit 1", null);
        return c!=null && c.getCount()>0;
    }
    private boolean checkHasAnyWeights(){
        // Rows whose weight is empty, '-1.0' or '-1' are not counted, so these values mean no
        // weight was entered.
        c = sqlDB.rawQuery("select _id from tmeasures where weight!='' and weight!='-1.0' and weight!='-1' limit 1", null);
        return c!=null && c.getCount()>0;
    }
    private boolean checkHasAnyParameters1(){
        c = sqlDB.rawQuery("select _id, talia from tmeasures where talia!='' and talia!='-1.0' and talia!='-1' limit 1", null);
        return c!=null && c.getCount()>0;
    }
    private boolean checkHasAnyParameters2(){
        c = sqlDB.rawQuery("select _id, bedra from tmeasures where bedra!='' and bedra!='-1.0' and bedra!='-1' limit 1", null);
        return c!=null && c.getCount()>0;
    }
    private boolean checkHasAnyParameters3(){
        c = sqlDB.rawQuery("select _id, gryd from tmeasures where  gryd!='' and gryd!='-1.0' and gryd!='-1' limit 1", null);
        return c!=null && c.getCount()>0;
    }

    /**
     * Sums ldoing per calendar day, only for days on or after startDate and only for rows with
     * ldoing above zero. Days go on the x axis as consecutive indexes 0, 1, 2 and so on, not as
     * day distances, so gaps between workout days are not drawn. xVals holds the date label for
     * each index.
     */
    public void chartWorkouts1(String startDate){
        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        c = sqlDB.rawQuery("select max(_id) as _id, " +
                "strftime('%Y-%m-%d',mdate) as m_date, " +
                "sum(case when ldoing is null then 0 else ldoing end) as last " +
                "from tdcomplex where ldoing>0  and m_date>= '"+startDate+"' group by strftime('%Y-%m-%d',mdate) order by mdate asc", null);
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            int numb = 0;
            while(!c.isAfterLast()){
                // numb is the x index. It advances once per grouped day, so it always matches the
                // position of that day's label in xVals.
                values.add(new Entry(numb,c.getInt(c.getColumnIndex("last"))));
                xVals.add(getDotDateNoYear(getCalendar(c.getString(c.getColumnIndex("m_date")))));
                c.moveToNext();
                numb++;
            }
            stChart1.setVisibility(View.VISIBLE);
            stChart1ND.setVisibility(View.GONE);
            LineDataSet lineDataSet = new LineDataSet(values, cont.getString(R.string.st_sport_leg));
            prepareLine(lineDataSet, R.color.colorAccent);
            LineData data = new LineData(lineDataSet);
            data.setValueTextColor(ContextCompat.getColor(cont, R.color.Headline));
            data.setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    // Formats the summed value as two zero-padded fields split at 60. For example,
                    // 125 becomes "02:05" and 6000 becomes "100:00".
                    int total = (int) value;
                    return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
                }
            });
            stChart1.getAxisLeft().setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    int total = (int) value;
                    return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
                }
            });
            stChart1.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    // The axis can ask for labels outside the data range, such as -1 or past the
                    // last index. Those get an empty label instead of an index error.
                    return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
                }
            });
             stChart1.setData(data);
        }else {
            stChart1.setVisibility(View.GONE);
            stChart1ND.setVisibility(View.VISIBLE);
            // hasAnyWorkouts is true when workouts exist outside this period, and then the
            // period-specific message is shown.
            fslNDW.setText(hasAnyWorkouts?getString(R.string.fslNDPeriod):getString(R.string.fslND));
            // Tapping the empty panel asks the host to start a workout. The cast requires the host
            // activity to be MainActivity.
            stChart1ND.setOnClickListener(v -> {
                if(getActivity()!=null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.startWorkout();
                }
            });
        }
    }
    /**
     * Sums lcalory per day from startDate, counting null as 0. Unlike the workout chart, this
     * query has no ldoing filter. Days with zero calories still get a point, so for the same
     * period the indexes can differ from chart 1.
     */
    public void chartCalories2(String startDate){
        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        c = sqlDB.rawQuery("select max(_id) as _id, " +
                "strftime('%Y-%m-%d',mdate) as m_date, " +
                "sum(CASE WHEN lcalory IS NULL THEN 0 ELSE lcalory END) as last " +
                "from tdcomplex where strftime('%Y-%m-%d',mdate) >= '"+startDate+"' group by strftime('%Y-%m-%d',mdate) order by mdate asc", null);
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            int numb = 0;
            while(!c.isAfterLast()){
                xVals.add(getDotDateNoYear(getCalendar(c.getString(c.getColumnIndex("m_date")))));
                values.add(new Entry(numb,c.getInt(c.getColumnIndex("last"))));
                c.moveToNext();
                numb++;
            }
            stChart2.setVisibility(View.VISIBLE);
            stChart2ND.setVisibility(View.GONE);
            LineDataSet lineDataSet = new LineDataSet(values, cont.getString(R.string.d_calory));
            prepareLine(lineDataSet, R.color.colorAccent);
            LineData data = new LineData(lineDataSet);
            data.setValueTextColor(ContextCompat.getColor(cont,R.color.Headline));
            data.setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    // Calorie values are shown as whole numbers, with the fraction dropped.
                    return "" + (int)value;
                }
            });
            stChart2.getAxisLeft().setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) value;
                }
            });
            stChart2.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
                }
            });
             stChart2.setData(data);

        }else {
            stChart2.setVisibility(View.GONE);
            stChart2ND.setVisibility(View.VISIBLE);
            fslNDC.setText(hasAnyWorkouts?getString(R.string.fslNDPeriod):getString(R.string.fslND));
            stChart2ND.setOnClickListener(v -> {
                if(getActivity()!=null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.startWorkout();
                }
            });
        }
    }
    /**
     * Plots each positive weight reading from startDate in date order, one index per reading, so
     * several readings on one day each get their own point. The left axis is padded by 10 on both
     * ends. For example, readings of 70.5 to 74 give an axis from 60.5 to 84.
     */
    void chartWeight3(String startDate){
        // mParameters.unit picks both the kg or lb legend text and the Converter used to format
        // values.
        final MParameters mParameters = new MParameters(cont);
        c = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, weight from tmeasures where strftime('%Y-%m-%d',mdate) >= '"+startDate+"' and weight!='' and weight!='-1.0' order by mdate asc", null);
        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        final Converter converter = new Converter(cont, mParameters.unit);
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            int numb = 0;
            float max = 0;
            // Starts at 1000 so the first kept reading becomes the minimum. A reading above 1000
            // never lowers it, and then the min<max test below decides whether fixed bounds are
            // set.
            float min =  1000;
            while(!c.isAfterLast()) {
                float b = getDoubleData(c.getString(c.getColumnIndex("weight")));
                // getDoubleData results of zero or less are skipped, so such rows add neither a
                // point nor a label, and indexes stay consecutive.
                if (b > 0) {
                    values.add(new Entry(numb,b));
                    xVals.add(getDotDateNoYear(getCalendar(c.getString(c.getColumnIndex("m_date")))));
                    if(b<min) min=b;
                    if(b>max) max=b;
                    numb++;
                }
                c.moveToNext();
            }
            stChart3.setVisibility(View.VISIBLE);
            stChart3ND.setVisibility(View.GONE);
            // Rows can exist while none parse to a positive weight. In that case the no-data panel
            // is shown even though the query returned rows.
            if(values.size()==0) {
                stChart3.setVisibility(View.GONE);
                stChart3ND.setVisibility(View.VISIBLE);
                fwlNDW.setText(hasAnyWeight?getString(R.string.fwlNDWeightPeriod):getString(R.string.fwlND));
                stChart3ND.setOnClickListener(v -> {
                    if(getActivity()!=null) {
                        MainActivity mainActivity = ((MainActivity) getActivity());
                        mainActivity.addMeasure();
                    }
                });
                return;
            }
            min-=10;
            max+=10;
            // Fixed bounds are set only if the padded minimum is above zero. For example, a lowest
            // reading of 8 gives -2, and the chart falls back to automatic scaling.
            if(min>0&&min<max) {
                stChart3.getAxisLeft().setAxisMinimum(min);
                stChart3.getAxisLeft().setAxisMaximum(max);
            }
            LineDataSet lineDataSet = new LineDataSet(values, String.format("%s, %s", cont.getString(R.string.weight), cont.getString(mParameters.unit ? R.string.txt_kg : R.string.txt_lb)));
            prepareLine(lineDataSet, R.color.colorAccent);
            LineData data = new LineData(lineDataSet);
            data.setValueTextColor(ContextCompat.getColor(cont,R.color.Headline));
            data.setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    // Point labels pass the full float value, while the axis formatter below first
                    // truncates to an int.
                    return converter.getValWe(value, false);
                }
            });
            stChart3.getAxisLeft().setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return converter.getValWe((int)value, false);
                }
            });

            stChart3.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
                }
            });
            stChart3.setData(data);
        }else {
            stChart3.setVisibility(View.GONE);
            stChart3ND.setVisibility(View.VISIBLE);
            fwlNDW.setText(hasAnyWeight?getString(R.string.fwlNDWeightPeriod):getString(R.string.fwlND));
            stChart3ND.setOnClickListener(v -> {
                if(getActivity()!=null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.addMeasure();
                }
            });
        }
    }
    /**
     * Plots positive talia values from startDate in the same way as the weight chart. This query
     * does not filter empty or -1 values, so the b > 0 check is the only filter. Values are parsed
     * with getIntData, so points sit on whole numbers.
     */
    void chartParameters4(String startDate){
        c = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, talia from tmeasures where strftime('%Y-%m-%d',mdate) >= '"+startDate+"' order by mdate asc", null);
        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            int numb = 0;
            float max = 0;
            float min =  1000;
            while(!c.isAfterLast()) {
                int b = getIntData(c.getString(c.getColumnIndex("talia")));
                if (b > 0) {
                    values.add(new Entry(numb, b));
                    if(b<min) min=b;
                    if(b>max) max=b;
                    numb++;
                    xVals.add(getDotDateNoYear(getCalendar(c.getString(c.getColumnIndex("m_date")))));
                }
                c.moveToNext();
            }
            stChart4.setVisibility(View.VISIBLE);
            stChart4ND.setVisibility(View.GONE);
            // Shown when no row has a positive talia value in the period. hasAnyParameters1
            // chooses between the period message and the "none at all" message.
            if(values.size()==0) {
                stChart4.setVisibility(View.GONE);
                stChart4ND.setVisibility(View.VISIBLE);
                fwlNDP.setText(hasAnyParameters1?getString(R.string.fwlNDParametersPeriod):getString(R.string.fwlND));
                stChart4ND.setOnClickListener(v -> {
                    if(getActivity()!=null) {
                        MainActivity mainActivity = ((MainActivity) getActivity());
                        mainActivity.addMeasure();
                    }
                });
                return;
            }
            MParameters mParameters = new MParameters(cont);
            ArrayList<ILineDataSet> charts = new ArrayList<>();
            // This check always passes here, because an empty list already returned above.
            if (values.size() > 0) {
                LineDataSet lineDataSet = new LineDataSet(values, String.format("%s, %s", cont.getString(R.string.am_talia), cont.getString(mParameters.unit ? R.string.txt_sm : R.string.txt_ftin)));
                prepareLine(lineDataSet, R.color.graphColor1);
                charts.add(lineDataSet);
            }
            // Same 10-unit padding as the weight chart. For example, values from 70 to 80 give an
            // axis from 60 to 90.
            min-=10;
            max+=10;
            if(min>0&&min<max) {
                stChart4.getAxisLeft().setAxisMinimum(min);
                stChart4.getAxisLeft().setAxisMaximum(max);
            }
            LineData data = new LineData(charts);
            data.setValueTextColor(ContextCompat.getColor(cont,R.color.Headline));
            final Converter converter = new Converter(cont, mParameters.unit);

            data.setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    // Both the point labels and the axis labels go through the Converter for the
                    // current unit, so a switch between cm and ft/in changes only the text, not
                    // the plotted numbers.
                    return converter.getValueEmpty((int)value, false);
                }
            });
            stChart4.getAxisLeft().setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return converter.getValueEmpty((int)value, false);
                }
            });

            stChart4.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
                }
            });
            stChart4.setData(data);
        }else {
            stChart4.setVisibility(View.GONE);
            stChart4ND.setVisibility(View.VISIBLE);
            fwlNDP.setText(hasAnyParameters1?getString(R.string.fwlNDParametersPeriod):getString(R.string.fwlND));
            stChart4ND.setOnClickListener(v -> {
                if(getActivity()!=null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.addMeasure();
                }
            });
        }
    }
    /**
     * Same steps as chartParameters4 but for the bedra column. It uses graphColor2, its own
     * no-data views and hasAnyParameters2.
     */
    void chartParameters5(String startDate){
        c = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, bedra from tmeasures where strftime('%Y-%m-%d',mdate) >= '"+startDate+"' order by mdate asc", null);
        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            int numb = 0;
            float max = 0;
            float min =  1000;
            while(!c.isAfterLast()) {
                int b = getIntData(c.getString(c.getColumnIndex("bedra")));
                if (b > 0) {
                    values.add(new Entry(numb, b));
                    if(b<min) min=b;
                    if(b>max) max=b;
                    numb++;
                    xVals.add(getDotDateNoYear(getCalendar(c.getString(c.getColumnIndex("m_date")))));
                }
                c.moveToNext();
            }
            stChart5.setVisibility(View.VISIBLE);
            stChart5ND.setVisibility(View.GONE);

            // No positive bedra value was found in the period, so the panel replaces the chart and
            // tapping it opens measurement entry.
            if(values.size()==0) {
                stChart5.setVisibility(View.GONE);
                stChart5ND.setVisibility(View.VISIBLE);
                fwlNDP2.setText(hasAnyParameters2?getString(R.string.fwlNDParametersPeriod):getString(R.string.fwlND));
                stChart5ND.setOnClickListener(v -> {
                    if(getActivity()!=null) {
                        MainActivity mainActivity = ((MainActivity) getActivity());
                        mainActivity.addMeasure();
                    }
                });
                return;
            }

            MParameters mParameters = new MParameters(cont);
            ArrayList<ILineDataSet> charts = new ArrayList<>();
            if (values.size() > 0) {
                LineDataSet lineDataSet = new LineDataSet(values, String.format("%s, %s", cont.getString(R.string.am_bedra), cont.getString(mParameters.unit ? R.string.txt_sm : R.string.txt_ftin)));
                prepareLine(lineDataSet, R.color.graphColor2);
                charts.add(lineDataSet);
            }
            // Pads the axis by 10 units on each side. The bounds are kept only when the padded
            // minimum stays above zero.
            min-=10;
            max+=10;
            if(min>0&&min<max) {
                stChart5.getAxisLeft().setAxisMinimum(min);
                stChart5.getAxisLeft().setAxisMaximum(max);
            }

            LineData data = new LineData(charts);
            data.setValueTextColor(ContextCompat.getColor(cont,R.color.Headline));
            final Converter converter = new Converter(cont, mParameters.unit);

            data.setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return converter.getValueEmpty((int)value, false);
                }
            });
            stChart5.getAxisLeft().setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return converter.getValueEmpty((int) value, false);
                }
            });

            stChart5.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
                }
            });
            stChart5.setData(data);
        }else {
            stChart5.setVisibility(View.GONE);
            stChart5ND.setVisibility(View.VISIBLE);
            fwlNDP2.setText(hasAnyParameters2?getString(R.string.fwlNDParametersPeriod):getString(R.string.fwlND));
            stChart5ND.setOnClickListener(v -> {
                if(getActivity()!=null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.addMeasure();
                }
            });
        }
    }
    /**
     * Same steps as chartParameters4 but for the gryd column. It uses graphColor3, its own no-data
     * views and hasAnyParameters3.
     */
    void chartParameters6(String startDate){
        c = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, gryd from tmeasures where strftime('%Y-%m-%d',mdate) >= '"+startDate+"' order by mdate asc", null);
        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> xVals = new ArrayList<>();
        if(c!=null && c.getCount()>0){
            c.moveToFirst();
            int numb = 0;
            float max = 0;
            float min =  1000;
            while(!c.isAfterLast()) {
                int b = getIntData(c.getString(c.getColumnIndex("gryd")));
                if (b > 0) {
                    values.add(new Entry(numb, b));
                    xVals.add(getDotDateNoYear(getCalendar(c.getString(c.getColumnIndex("m_date")))));
                    if(b<min) min=b;
                    if(b>max) max=b;
                    numb++;
                }
                c.moveToNext();
            }
            stChart6.setVisibility(View.VISIBLE);
            stChart6ND.setVisibility(View.GONE);

            // No positive gryd value was found in the period. hasAnyParameters3 picks the message.
            if(values.size()==0) {
                stChart6.setVisibility(View.GONE);
                stChart6ND.setVisibility(View.VISIBLE);
                fwlNDP3.setText(hasAnyParameters3?getString(R.string.fwlNDParametersPeriod):getString(R.string.fwlND));
                stChart6ND.setOnClickListener(v -> {
                    if(getActivity()!=null) {
                        MainActivity mainActivity = ((MainActivity) getActivity());
                        mainActivity.addMeasure();
                    }
                });
                return;
            }
            MParameters mParameters = new MParameters(cont);
            ArrayList<ILineDataSet> charts = new ArrayList<>();
            if (values.size() > 0) {
                LineDataSet lineDataSet = new LineDataSet(values, String.format("%s, %s", cont.getString(R.string.grydHint), cont.getString(mParameters.unit ? R.string.txt_sm : R.string.txt_ftin)));
                prepareLine(lineDataSet, R.color.graphColor3);
                charts.add(lineDataSet);
            }

            // Pads the axis by 10 units on each side. For example, 90 to 95 gives 80 to 105.
            min-=10;
            max+=10;
            if(min>0&&min<max) {
                stChart6.getAxisLeft().setAxisMinimum(min);
                stChart6.getAxisLeft().setAxisMaximum(max);
            }
            LineData data = new LineData(charts);
            data.setValueTextColor(ContextCompat.getColor(cont,R.color.Headline));
            final Converter converter = new Converter(cont, mParameters.unit);

            data.setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return converter.getValueEmpty((int)value, false);
                }
            });
            stChart6.getAxisLeft().setValueFormatter(new ValueFormatter()   {
                @Override
                public String getFormattedValue(float value) {
                    return converter.getValueEmpty((int) value, false);
                }
            });

            stChart6.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
                }
            });
            stChart6.setData(data);
        }else {
            stChart6.setVisibility(View.GONE);
            stChart6ND.setVisibility(View.VISIBLE);
            fwlNDP3.setText(hasAnyParameters3?getString(R.string.fwlNDParametersPeriod):getString(R.string.fwlND));
            stChart6ND.setOnClickListener(v -> {
                if(getActivity()!=null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.addMeasure();
                }
            });
        }
    }

    /**
     * Styles a data set through ChartsHelper with the given color resource.
     */
    private void prepareLine(LineDataSet lineDataSet, int colorId){
        ChartsHelper.prepareLine(cont, lineDataSet, colorId);
    }
    /**
     * Bottom sheet-style dialog with week, month and all-time buttons. Each one calls setChart
     * with 0, 1 or 2 and then dismisses, while cancel only dismisses.
     */
    private void dateDialog(){
        final Dialog dialog = new Dialog(cont);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chart_date);
        dialog.findViewById(R.id.dcdCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dcdWeek).setOnClickListener(v -> {setChart(0); dialog.dismiss();});
        dialog.findViewById(R.id.dcdMonths).setOnClickListener(v -> {setChart(1); dialog.dismiss();});
        dialog.findViewById(R.id.dcdAll).setOnClickListener(v -> {setChart(2); dialog.dismiss();});
        // getWindow can return null, so the transparent background, slide animation, bottom
        // gravity and full-width layout are applied only when a window exists.
        if(dialog.getWindow()!=null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }


}
