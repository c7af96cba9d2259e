// Stand-in for XPopup's CenterPopupView: not served by the registry.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup whose content sits in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = newContainer(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(centerPopupContainer);
    }

    @Override
    protected ViewGroup getPopupContentView() { return centerPopupContainer; }

    /** A layout with no background of its own gets the library's: white, with rounded  corners. */
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (getPopupImplView().getBackground() == null) getPopupImplView().setBackground(roundedWhite(false));
    }
}
