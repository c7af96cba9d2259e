// Stand-in for MPAndroidChart's AxisBase: not served by the registry.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Range, labels and grid of an axis. A NaN minimum or maximum follows the data. */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum = Float.NaN, axisMaximum = Float.NaN, granularity = 1f;
    private boolean drawLabels = true, drawGridLines = true, drawAxisLine = true, gridBehindData = true;
    private int gridColor = Color.GRAY, labelCount = 6;
    private ValueFormatter valueFormatter;
    private DashPathEffect gridDash;

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawGridLinesBehindDataEnabled() { return gridBehindData; }
    public void setDrawGridLinesBehindData(boolean enabled) { gridBehindData = enabled; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return gridDash; }
    public int getLabelCount() { return labelCount; }
    /** force: labels always at the range ends; this stand-in always spaces them evenly so. */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    /** The label text of a value, through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value)
                : com.github.mikephil.charting.utils.Utils.formatNumber(value, 0, false);
    }
}
