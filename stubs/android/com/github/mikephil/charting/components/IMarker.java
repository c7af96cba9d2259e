// Stand-in for MPAndroidChart's IMarker: not served by the registry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    MPPointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point at (posX, posY), shifted by getOffset(). */
    void draw(Canvas canvas, float posX, float posY);
}
