// Stand-in for MPAndroidChart's XAxisRenderer: not served by the registry.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x labels under the view port, one per granularity step of the axis range. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Labels for x from min to max; textSizePx is the axis text size in pixels. */
    public void renderAxisLabels(Canvas c, float min, float max, float textSizePx) {
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(textSizePx);
        RectF r = mViewPortHandler.getContentRect();
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        MPPointF anchor = new MPPointF(0.5f, 0f);
        for (float x = (float) Math.ceil(min / step) * step; x <= max; x += step) {
            drawLabel(c, mXAxis.getFormattedLabel(x), mTrans.pixelX(x), r.bottom + textSizePx / 2, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
