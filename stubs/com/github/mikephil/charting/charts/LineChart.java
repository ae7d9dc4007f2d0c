// Stand-in for MPAndroidChart (not served by a registry here): the line chart view. It holds the data, axes and
// view window it is given; it draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private float visibleXRangeMaximum = Float.MAX_VALUE, visibleXRangeMinimum, viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public XAxis getXAxis() { return xAxis; }

    public Legend getLegend() { return legend; }

    public void setDescription(Description description) { this.description = description; }

    public LineData getData() { return data; }

    /**
     * Only stores the data and invalidates, unlike MPAndroidChart, whose setData also recalculates
     * the axis ranges and offsets from the data.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float max) { visibleXRangeMaximum = max; }

    public void setVisibleXRangeMinimum(float min) { visibleXRangeMinimum = min; }

    public void moveViewToX(float x) { viewX = x; }
}
