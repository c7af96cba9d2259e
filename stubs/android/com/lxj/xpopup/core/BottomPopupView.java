// Stand-in for XPopup's BottomPopupView: not served by the registry.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup whose content spans the width at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = newContainer(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(bottomPopupContainer);
    }

    @Override
    protected ViewGroup getPopupContentView() { return bottomPopupContainer; }

    /** A layout with no background of its own gets the library's: white, with rounded top  corners. */
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (getPopupImplView().getBackground() == null) getPopupImplView().setBackground(roundedWhite(true));
    }
}
