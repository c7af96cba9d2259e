// Stand-in for XPopup's entry point and builder: not served by the registry.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private static int shadowBgColor = 0x7F000000;

    public static void setShadowBgColor(int color) { shadowBgColor = color; }

    public static int getShadowBgColor() { return shadowBgColor; }

    /** Collects the options; asCustom hands them to the popup, which shows over its own activity. */
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        /**
         * The context is dropped in this stub, unlike the library's Builder, which keeps it;
         * showing uses the popup view's own context.
         */
        public Builder(Context context) {}

        public Builder dismissOnBackPressed(Boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(Boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder autoDismiss(Boolean b) { info.autoDismiss = b; return this; }
        public Builder hasShadowBg(Boolean b) { info.hasShadowBg = b; return this; }
        public Builder hasStatusBar(boolean b) { info.hasStatusBar = b; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder customAnimator(PopupAnimator a) { info.customAnimator = a; return this; }
        public Builder setPopupCallback(XPopupCallback c) { info.xPopupCallback = c; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
