// Stand-in for MPAndroidChart (not served by a registry here): the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
