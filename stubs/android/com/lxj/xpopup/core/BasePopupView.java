// Stand-in for XPopup's BasePopupView: not served by the registry.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

/**
 * A popup that covers its activity's content (android.R.id.content). The layout of
 * getImplLayoutId() goes into the container of the popup kind; a touch outside that container
 * or the back key dismisses it when the options allow.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Stands for the library's dialog: the popup lives in its activity's content instead. */
    public final Host dialog = new Host();
    private Activity activity;
    /** The inflated implementation layout, set before onCreate. */
    protected View contentView;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The container the implementation layout goes into. */
    protected abstract ViewGroup getPopupContentView();

    /** The view the shadow is drawn on. */
    protected View getShadowView() { return this; }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected int getPopupWidth() { return 0; }

    protected void addInnerContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContentView(), true);
    }

    public View getPopupImplView() { return getPopupContentView().getChildAt(0); }

    protected void onCreate() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    /** Called each time before the popup is attached, to place it. */
    protected void beforeAttach(ViewGroup root) {}

    public BasePopupView show() {
        if (getParent() != null) return this;
        Context c = getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        activity = (Activity) c;
        ViewGroup root = activity.findViewById(android.R.id.content);
        getShadowView().setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : 0);
        beforeAttach(root);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            addInnerContent();
            contentView = getPopupImplView();
            onCreate();
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) onDestroy();
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View v = getPopupContentView();
            int[] p = new int[2], q = new int[2];
            getLocationInWindow(p);
            v.getLocationInWindow(q);
            float x = e.getX() + p[0] - q[0], y = e.getY() + p[1] - q[1];
            if (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) dismiss();
        }
        return true;
    }

    public class Host {
        /** The activity's window once shown. */
        public Window getWindow() { return activity == null ? null : activity.getWindow(); }

        public void dismiss() { BasePopupView.this.dismiss(); }
    }

    /** A white background with 15dp corners (only the top ones when topOnly), as the library gives its popups. */
    protected android.graphics.drawable.Drawable roundedWhite(boolean topOnly) {
        float r = 15 * getResources().getDisplayMetrics().density;
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(android.graphics.Color.WHITE);
        d.setCornerRadii(topOnly ? new float[] {r, r, r, r, 0, 0, 0, 0} : new float[] {r, r, r, r, r, r, r, r});
        return d;
    }

    /** A container that applies getPopupWidth, getMaxWidth and getMaxHeight. */
    protected FrameLayout newContainer(int width, int height, int gravity) {
        FrameLayout f = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int ws, int hs) {
                super.onMeasure(limit(ws, getPopupWidth() > 0 ? getPopupWidth() : getMaxWidth(), getPopupWidth() > 0),
                        limit(hs, getMaxHeight(), false));
            }
        };
        f.setLayoutParams(new LayoutParams(width, height, gravity));
        return f;
    }

    private static int limit(int spec, int size, boolean exact) {
        if (size <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (!exact && mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) < size) return spec;
        return MeasureSpec.makeMeasureSpec(size, exact || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
