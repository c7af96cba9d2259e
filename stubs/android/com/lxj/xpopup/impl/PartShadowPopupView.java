// Stand-in for XPopup's PartShadowPopupView: not served by the registry.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** A popup that opens under the builder's atView (or over it, near the screen's foot); the shadow covers only that side. */
public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    private final FrameLayout shade;

    public PartShadowPopupView(Context context) {
        super(context);
        shade = new FrameLayout(context);
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        attachPopupContainer = newContainer(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        shade.addView(attachPopupContainer);
    }

    @Override
    protected ViewGroup getPopupContentView() { return attachPopupContainer; }

    @Override
    protected View getShadowView() { return shade; }

    /** Opens below the anchor, or above it when the anchor lies in the screen's lower half (less room below), as the library does. */
    @Override
    protected void beforeAttach(ViewGroup root) {
        View at = popupInfo.atView;
        if (at == null) return;
        int[] r = new int[2], a = new int[2];
        root.getLocationInWindow(r);
        at.getLocationInWindow(a);
        int top = a[1] - r[1], bottom = top + at.getHeight();
        boolean up = top + at.getHeight() / 2 > root.getHeight() / 2;
        LayoutParams shadeParams = (LayoutParams) shade.getLayoutParams();
        shadeParams.topMargin = up ? 0 : bottom;
        shadeParams.height = up ? top : LayoutParams.MATCH_PARENT;
        ((LayoutParams) attachPopupContainer.getLayoutParams()).gravity = up ? Gravity.BOTTOM : Gravity.TOP;
    }
}
