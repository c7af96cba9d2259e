// Stand-in for MPAndroidChart's ChartTouchListener: not served by the registry.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Turns touches on a chart into gesture callbacks and highlights: a tap highlights the nearest
 * entry when highlight-per-tap is on, a drag does so when dragging is on. No zoom.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * This stub has none of the library's zoom or rotate gestures (X_ZOOM, Y_ZOOM, PINCH_ZOOM,
     * ROTATE).
     */
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    private final LineChart chart;
    private final GestureDetector detector;
    private ChartGesture last = ChartGesture.NONE;

    public ChartTouchListener(LineChart chart) {
        this.chart = chart;
        detector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (!chart.isTouchEnabled()) return false;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            last = ChartGesture.NONE;
            if (l != null) l.onChartGestureStart(e, last);
        }
        detector.onTouchEvent(e);
        int a = e.getActionMasked();
        if ((a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) && l != null) l.onChartGestureEnd(e, last);
        if (last == ChartGesture.DRAG) v.getParent().requestDisallowInterceptTouchEvent(a == MotionEvent.ACTION_MOVE);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) { return true; }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        last = ChartGesture.SINGLE_TAP;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartSingleTapped(e);
        if (chart.isHighlightPerTapEnabled()) chart.highlightNearest(e.getX());
        return true;
    }

    /**
     * Unlike the library, a double tap never zooms in this stub.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        last = ChartGesture.DOUBLE_TAP;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        last = ChartGesture.LONG_PRESS;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartLongPressed(e);
    }

    /**
     * Unlike the library, a drag here never pans the chart; it only reports the move and
     * highlights the entry nearest the finger.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!chart.isDragEnabled()) return false;
        last = ChartGesture.DRAG;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartTranslate(e2, -distanceX, -distanceY);
        chart.highlightNearest(e2.getX());
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        last = ChartGesture.FLING;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}
