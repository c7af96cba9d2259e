// Stand-in for MPAndroidChart's ViewPortHandler: not served by the registry.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart the data is drawn in, in pixels. */
public class ViewPortHandler {
    private final RectF content = new RectF();

    public RectF getContentRect() { return content; }
}
