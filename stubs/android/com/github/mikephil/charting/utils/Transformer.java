// Stand-in for MPAndroidChart's Transformer: not served by the registry.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values to pixels in the view port for the chart's current ranges. */
public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin, xRange = 1, yMin, yRange = 1;

    public Transformer(ViewPortHandler viewPort) { this.viewPort = viewPort; }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.yMin = yMin;
        xRange = xMax > xMin ? xMax - xMin : 1;
        yRange = yMax > yMin ? yMax - yMin : 1;
    }

    public float pixelX(float x) {
        RectF c = viewPort.getContentRect();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float pixelY(float y) {
        RectF c = viewPort.getContentRect();
        return c.bottom - (y - yMin) / yRange * c.height();
    }
}
