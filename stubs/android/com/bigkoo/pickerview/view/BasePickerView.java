// Stand-in for Android-PickerView's BasePickerView: not served by the registry.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** A Dialog with a cancel / confirm bar over a row of wheels; confirm reports and closes. */
public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout dialogContainerLayout, wheels;

    /**
     * The wheels are platform NumberPickers rather than the library's own wheel view, so the
     * library's wheel styling has no counterpart here.
     */
    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context c = options.context;
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        dialogContainerLayout = new LinearLayout(c);
        dialogContainerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(button("取消", options.cancelColor, pad, v -> dismiss()));
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", options.submitColor, pad, v -> {
            onSubmit(v);
            dismiss();
        }));
        dialogContainerLayout.addView(bar);
        wheels = new LinearLayout(c);
        wheels.setBackgroundColor(options.bgColor);
        dialogContainerLayout.addView(wheels);
        FrameLayout root = new FrameLayout(c);
        root.addView(dialogContainerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // the library's dialog style (custom_dialog2) has a transparent window background: no inset around the picker
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, int pad, View.OnClickListener l) {
        TextView t = new TextView(options.context);
        t.setText(text);
        t.setTextColor(color);
        t.setPadding(pad, pad, pad, pad);
        t.setOnClickListener(l);
        return t;
    }

    /** Adds a wheel to the row. */
    protected NumberPicker addWheel() {
        NumberPicker p = new NumberPicker(options.context);
        // NumberPicker.setTextColor exists only from API 29, so on older devices the wheels keep
        // the platform text colour and textColorCenter is ignored.
        if (Build.VERSION.SDK_INT >= 29) p.setTextColor(options.textColorCenter);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** Reports the choice to the listener; v is the confirm button. */
    protected abstract void onSubmit(View v);

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return dialogContainerLayout; }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }
}
