// Stand-in for XPopup's EmptyAnimator: not served by the registry.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target) { super(target); }
}
