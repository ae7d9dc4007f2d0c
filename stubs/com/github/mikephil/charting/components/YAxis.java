// Stand-in for MPAndroidChart (not served by a registry here): a value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
