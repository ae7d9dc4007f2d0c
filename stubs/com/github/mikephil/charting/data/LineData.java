// Stand-in for MPAndroidChart (not served by a registry here): the lines a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();

    public LineData(ILineDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        // Drops null sets and copies the list, unlike MPAndroidChart, which keeps the given list
        // as is.
        for (ILineDataSet set : dataSets) if (set != null) this.dataSets.add(set);
    }

    public ILineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    public void setValueFormatter(ValueFormatter formatter) {
        for (ILineDataSet set : dataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        for (ILineDataSet set : dataSets) set.setValueTextColor(color);
    }
}
