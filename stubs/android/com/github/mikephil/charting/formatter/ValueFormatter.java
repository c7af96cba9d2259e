// Stand-in for MPAndroidChart's ValueFormatter: not served by the registry.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
