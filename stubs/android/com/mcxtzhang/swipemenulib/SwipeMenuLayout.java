// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout: not served by the registry.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content, at the row's full width, and whose other children
 * form a menu to its right. A horizontal swipe scrolls the menu into view; on release the row
 * snaps open if more than half the menu shows, else closed.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) { this(context, null); }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            if (i == 0) {
                MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
                c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightSpec, lp.topMargin + lp.bottomMargin, lp.height));
            } else {
                measureChildWithMargins(c, widthSpec, 0, heightSpec, 0);
            }
            height = Math.max(height, c.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
        for (int i = 1; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && c.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            x += lp.leftMargin;
            c.layout(x, getPaddingTop() + lp.topMargin, x + c.getMeasuredWidth(), getPaddingTop() + lp.topMargin + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + lp.rightMargin;
        }
        scrollTo(Math.min(getScrollX(), menuWidth()), 0);
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            w += c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(e);
        }
        return dragging;
    }

    private void startDrag(MotionEvent e) {
        if (dragging || Math.abs(e.getX() - downX) <= touchSlop) return;
        dragging = true;
        lastX = e.getX();
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /** Clicks on the row itself still work while no swipe is under way. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        // A touch on this row leaves any other open row as it is; the library closes a row left
        // open when a different row is touched, so that at most one stays open.
        if (a == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            dragging = false;
        } else if (a == MotionEvent.ACTION_MOVE && !dragging) {
            startDrag(e);
            if (dragging) {
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (!dragging) {
            super.onTouchEvent(e);
        } else if (a == MotionEvent.ACTION_MOVE) {
            scrollTo((int) Math.max(0, Math.min(menuWidth(), getScrollX() + lastX - e.getX())), 0);
            lastX = e.getX();
        } else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            // Release snaps at once with scrollTo and takes no account of swipe speed; the library
            // animates the open and close and also opens or closes on a fast fling.
            scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
            dragging = false;
        }
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}
