// Stand-in for MPAndroidChart (not served by a registry here): a set of line entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.ValueFormatter;

public interface ILineDataSet {
    int getEntryCount();

    void setValueFormatter(ValueFormatter formatter);

    void setValueTextColor(int color);
}
