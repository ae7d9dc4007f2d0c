/*
 * Styles MPAndroidChart line charts and switches between a chart and a "no data" message.
 * prepareChart sets up the axes, grid, legend and description once for a chart. clearChart empties
 * the chart and restores the axis limits. prepareDataSet and prepareLine colour a data set's line,
 * circles and fill. setDataOnChartEnabled shows the chart, or hides it and puts a tagged message
 * into a given layout.
 */
package taltelin.mstretch.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import taltelin.mstretch.MainActivity;
import taltelin.mstretch.R;

public class ChartsHelper {
    /**
     * Marks the message view so that a later call finds and removes the one added before, instead
     * of stacking a second.
     */
    private static final String NO_DATA = "noData";

    public static void prepareChart(Context cont, final LineChart chart){
        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisLeft.setTextColor(ContextCompat.getColor(cont, R.color.Body2));
        yAxisRight.setAxisMinimum(0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setXOffset(14f);
        yAxisRight.setEnabled(false);
        yAxisLeft.setDrawGridLines(true);
        yAxisRight.setDrawGridLines(true);
        // Dashes 4 px long with 4 px gaps, starting at phase 4.
        yAxisLeft.enableGridDashedLine(4,4,4);
        yAxisRight.enableGridDashedLine(4,4,4);
        int dLineSize = 2;
        // The x grid uses shorter dashes than the y grid: 2 px dashes with 3 px gaps.
        chart.getXAxis().enableGridDashedLine(dLineSize, dLineSize + 1, dLineSize);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextColor(ContextCompat.getColor(cont, R.color.Body2));
        chart.setDescription(null);
        chart.getLegend().setEnabled(true);
        // A granularity of 1 stops the x axis from placing labels at fractional steps when zoomed
        // in.
        chart.getXAxis().setGranularity(1f);
        chart.getLegend().setTextColor(ContextCompat.getColor(cont,R.color.Subhead));
    }

    public static void clearChart(LineChart chart){
        chart.clear();
        // clear() drops the data, so the limits are set again: the next data starts at 0, and its
        // maximum is computed from the data instead of an earlier fixed value.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setAxisMinimum(0f);
        chart.getAxisLeft().resetAxisMaximum();
        chart.getAxisRight().resetAxisMaximum();
        chart.invalidate();
    }

    /**
     * Always uses the accent colour and returns the same set so that it can be used inline.
     */
    public static LineDataSet prepareDataSet(Context cont, LineDataSet lineDataSet) {
        prepareLine(cont, lineDataSet, R.color.colorAccent);
        return lineDataSet;
    }

    public static void prepareLine(Context cont, LineDataSet lineDataSet, int colorId){
        lineDataSet.setColor(ContextCompat.getColor(cont,colorId));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4.5f);
        lineDataSet.setCircleColor(ContextCompat.getColor(cont,colorId));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setValueTextSize(11);
        // The fill colour is fixed and does not follow colorId.
        lineDataSet.setFillColor(ContextCompat.getColor(cont, R.color.colorPrimaryLight));
    }

    /** Shows the chart, or instead, in layout, the "no data" text with its icon; for the workouts' charts (type 1)
     *  a tap on it opens the exercises. */
    public static void setDataOnChartEnabled(Activity activity, LineChart chart, LinearLayout layout, boolean enabled,
                                             String text, int icon, int type) {
        chart.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The old message is removed on every call, so switching to enabled simply clears it, and
        // disabling twice leaves exactly one message.
        View old = layout.findViewWithTag(NO_DATA);
        if (old != null) layout.removeView(old);
        if (enabled) return;
        TextView noData = new TextView(activity);
        noData.setTag(NO_DATA);
        noData.setText(text);
        noData.setGravity(Gravity.CENTER);
        noData.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // The tap action is added only for type 1 inside MainActivity; other cases get a message
        // that does nothing when tapped.
        if (type == 1 && activity instanceof MainActivity)
            noData.setOnClickListener(v -> ((MainActivity) activity).startExercises());
        layout.addView(noData);
    }
}
