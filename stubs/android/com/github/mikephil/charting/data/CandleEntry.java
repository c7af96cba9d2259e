// Stand-in for MPAndroidChart's CandleEntry: not served by the registry.
package com.github.mikephil.charting.data;

/** A candle point, plotted at its high. */
public class CandleEntry extends Entry {
    public CandleEntry(float x, float high) { super(x, high); }

    public float getHigh() { return getY(); }
}
