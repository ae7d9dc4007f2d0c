// Stand-in for MPAndroidChart (not served by a registry here): the entries of one line with its label and look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private ValueFormatter valueFormatter;
    private int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF, fillColor = 0xFF8CEAFF, valueTextColor = 0xFF000000;
    private float lineWidth = 2.5f, circleRadius = 8f, valueTextSize = 17f;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override
    public int getEntryCount() { return entries.size(); }

    @Override
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    @Override
    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setColor(int color) { this.color = color; }

    /**
     * Stored as given. MPAndroidChart clamps the width to 0–10 and converts dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    /**
     * Stored as given. MPAndroidChart ignores radii below 1 and converts dp to pixels.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setFillColor(int color) { fillColor = color; }
}
