// Stand-in for MPAndroidChart (not served by a registry here): what every chart part has.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = 0xFF000000;
    protected float xOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setTextColor(int color) { textColor = color; }

    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
}
