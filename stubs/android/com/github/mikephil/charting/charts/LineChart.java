// Stand-in for MPAndroidChart's LineChart: not served by the registry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the data sets as lines over the left axis range, the left axis labels and grid, the x
 * labels through the x renderer, and the marker at the highlighted entry. No zoom, no legend,
 * no description; the right axis is never drawn.
 */
public class LineChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private LineData data;
    private IMarker marker;
    private Highlight highlighted;
    private Entry highlightedEntry;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, highlightPerTap = true;
    private int maxVisibleCount = 100;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new ChartTouchListener(this));
    }

    public LineData getData() { return data; }
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    /**
     * Both axis sides get the one transformer, prepared from the left axis range, unlike the
     * library, which keeps a separate transformer for the right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) { return transformer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { xAxisRenderer = renderer; }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = scaleYEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    /** Values are written at the points while the entry count stays below this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }
    /** Neither grid background, borders nor pinch zoom is drawn by this stand-in. */
    public void setDrawGridBackground(boolean enabled) {}
    public void setDrawBorders(boolean enabled) {}
    public void setPinchZoom(boolean enabled) {}
    /** No animation: the chart is drawn at once. */
    public void animateX(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis) { invalidate(); }

    /** Highlights the entry whose x is nearest to pixel px, or reports that none is there. */
    public void highlightNearest(float px) {
        Entry best = null;
        int bestSet = -1;
        if (data != null) {
            List<ILineDataSet> sets = data.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getValues()) {
                    if (best == null || Math.abs(transformer.pixelX(e.getX()) - px) < Math.abs(transformer.pixelX(best.getX()) - px)) {
                        best = e;
                        bestSet = i;
                    }
                }
            }
        }
        if (best == null) {
            highlighted = null;
            highlightedEntry = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlighted = new Highlight(best.getX(), best.getY(), bestSet);
            highlightedEntry = best;
            if (marker != null) marker.refreshContent(best, highlighted);
            if (selectionListener != null) selectionListener.onValueSelected(best, highlighted);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        // With no data nothing is drawn, where the library's chart writes its no-data text
        // instead; an empty list of entries also returns early below.
        if (data == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        int count = 0;
        for (ILineDataSet s : data.getDataSets()) {
            for (Entry e : s.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                count++;
            }
        }
        if (count == 0) return;
        if (!Float.isNaN(xAxis.getAxisMinimum())) xMin = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) xMax = xAxis.getAxisMaximum();
        // Unset y limits take the raw data extremes, without the library's default 10% space above
        // and below; a flat series gets a span of 1 upward.
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) yMax = axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        float xText = xAxis.getTextSize() * density, yText = axisLeft.getTextSize() * density, pad = 5 * density;
        paint.setTextSize(yText);
        float yLabelWidth = 0;
        for (int i = 0; yLabels && i < axisLeft.getLabelCount(); i++) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.getFormattedLabel(yValue(i, yMin, yMax))));
        }
        viewPortHandler.getContentRect().set(getPaddingLeft() + pad + (yLabels ? yLabelWidth + pad : 0), getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad - (xLabels ? xText * 2.5f : 0));
        transformer.prepare(xMin, xMax, yMin, yMax);
        if (axisLeft.isDrawGridLinesBehindDataEnabled()) drawLeftAxis(c, yMin, yMax, yLabels, yText);
        drawData(c, count);
        if (!axisLeft.isDrawGridLinesBehindDataEnabled()) drawLeftAxis(c, yMin, yMax, yLabels, yText);
        if (xLabels) xAxisRenderer.renderAxisLabels(c, xMin, xMax, xText);
        // Only the marker shows the highlight; unlike the library's line data sets, no highlight
        // lines are drawn across the chart.
        if (marker != null && highlightedEntry != null) {
            marker.draw(c, transformer.pixelX(highlightedEntry.getX()), transformer.pixelY(highlightedEntry.getY()));
        }
    }

    private float yValue(int i, float yMin, float yMax) {
        return yMin + (yMax - yMin) * i / (axisLeft.getLabelCount() - 1);
    }

    private void drawLeftAxis(Canvas c, float yMin, float yMax, boolean labels, float textSize) {
        if (!axisLeft.isEnabled()) return;
        android.graphics.RectF r = viewPortHandler.getContentRect();
        paint.setStrokeWidth(density);
        for (int i = 0; i < axisLeft.getLabelCount(); i++) {
            float v = yValue(i, yMin, yMax), py = transformer.pixelY(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                c.drawLine(r.left, py, r.right, py, paint);
                paint.setPathEffect(null);
            }
            if (labels && (axisLeft.isDrawTopYLabelEntryEnabled() || i < axisLeft.getLabelCount() - 1)) {
                String s = axisLeft.getFormattedLabel(v);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(textSize);
                c.drawText(s, r.left - 5 * density - paint.measureText(s), py + textSize / 3, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            paint.setColor(axisLeft.getZeroLineColor());
            c.drawLine(r.left, transformer.pixelY(0), r.right, transformer.pixelY(0), paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            // The axis line takes the grid colour, as there is no separate axis line colour here
            // as in the library.
            paint.setColor(axisLeft.getGridColor());
            c.drawLine(r.left, r.top, r.left, r.bottom, paint);
        }
    }

    private void drawData(Canvas c, int count) {
        for (ILineDataSet s : data.getDataSets()) {
            List<Entry> v = s.getValues();
            Path path = new Path();
            for (int i = 0; i < v.size(); i++) {
                float x = transformer.pixelX(v.get(i).getX()), y = transformer.pixelY(v.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (s.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float px = transformer.pixelX(v.get(i - 1).getX()), py = transformer.pixelY(v.get(i - 1).getY());
                    path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(s.getColor());
            paint.setStrokeWidth(s.getLineWidth() * density);
            c.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(9 * density);
            for (Entry e : v) {
                float x = transformer.pixelX(e.getX()), y = transformer.pixelY(e.getY());
                if (s.isDrawCirclesEnabled()) {
                    paint.setColor(s.getCircleColor());
                    // Circles are solid dots with no hole, unlike the library's default.
                    c.drawCircle(x, y, s.getCircleSize() * density, paint);
                }
                // Values show whenever the total entry count is under the limit, in 9 dp text with
                // one decimal; the data set's own value settings are not read.
                if (count < maxVisibleCount) {
                    paint.setColor(s.getColor());
                    String t = Utils.formatNumber(e.getY(), 1, false);
                    c.drawText(t, x - paint.measureText(t) / 2, y - 5 * density, paint);
                }
            }
        }
    }
}
