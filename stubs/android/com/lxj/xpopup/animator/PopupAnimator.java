// Stand-in for XPopup's PopupAnimator: not served by the registry.
package com.lxj.xpopup.animator;

import android.view.View;

/** The view a popup animation acts on; this stand-in shows and hides popups without animation. */
public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator(View target) { targetView = target; }
}
