// Stand-in for MPAndroidChart's YAxis: not served by the registry.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    /**
     * Only LEFT in this stub; the library's AxisDependency also has RIGHT.
     */
    public enum AxisDependency { LEFT }

    private int zeroLineColor = Color.GRAY;
    private boolean drawZeroLine, drawTopYLabelEntry = true;

    public int getZeroLineColor() { return zeroLineColor; }
    public void setZeroLineColor(int color) { zeroLineColor = color; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
    public void setDrawTopYLabelEntry(boolean enabled) { drawTopYLabelEntry = enabled; }
}
