// Stand-in for MPAndroidChart's XAxis: not served by the registry.
package com.github.mikephil.charting.components;

/** The x axis; this stand-in draws its labels below the data. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition pos) { position = pos; }
    public boolean isAvoidFirstLastClippingEnabled() { return false; }
}
