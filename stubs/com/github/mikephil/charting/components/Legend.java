// Stand-in for MPAndroidChart (not served by a registry here): the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
