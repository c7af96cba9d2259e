// Stand-in for XPopup's popup options: not served by the registry.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** Options a popup is shown with. This stand-in draws no animation and no status bar shade,
 *  so autoDismiss, hasStatusBar and customAnimator are kept for the builder only. */
public class PopupInfo {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, isDestroyOnDismiss;
    public boolean autoDismiss = true, hasShadowBg = true, hasStatusBar = true;
    public View atView;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
