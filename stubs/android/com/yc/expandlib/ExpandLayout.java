// Stand-in for yc ExpandLayout: not served by the registry.
package com.yc.expandlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A panel that folds its content away (height 0) and unfolds it to the content's own height,
 * animating the height.
 */
public class ExpandLayout extends FrameLayout {
    public interface OnToggleExpandListener {
        void onToggleExpand(boolean isExpand);
    }

    private boolean expanded = true;
    private int minExpandHeight;
    private long duration = 300;
    private OnToggleExpandListener listener;
    private ValueAnimator animator;

    public ExpandLayout(Context context) { this(context, null); }

    public ExpandLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Sets the state without animation; height is the least height when unfolded. */
    public void initExpand(boolean isExpand, int height) {
        expanded = isExpand;
        minExpandHeight = height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        setLayoutParams(lp);
    }

    public void setAnimationDuration(long duration) { this.duration = duration; }

    public void setOnToggleExpandListener(OnToggleExpandListener listener) { this.listener = listener; }

    public void toggleExpand() {
        expanded = !expanded;
        if (animator != null) animator.cancel();
        View parent = (View) getParent();
        int width = getWidth() > 0 ? getWidth() : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = Math.max(minExpandHeight, getMeasuredHeight());
        animator = ValueAnimator.ofInt(getHeight(), expanded ? full : 0).setDuration(duration);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = a.getAnimatedFraction() == 1f && expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) a.getAnimatedValue();
            setLayoutParams(lp);
        });
        animator.start();
        if (listener != null) listener.onToggleExpand(expanded);
    }
}
