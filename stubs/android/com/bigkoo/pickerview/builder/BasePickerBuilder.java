// Stand-in for Android-PickerView's shared builder options: not served by the registry.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Fluent options both builders share. The outer text colour, divider colour and dialog mode
 * change nothing here: this stand-in always shows in a Dialog with one text colour.
 */
@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options;

    protected BasePickerBuilder(Context context) { options = new PickerOptions(context); }

    public B setSubmitColor(int color) { options.submitColor = color; return (B) this; }
    public B setCancelColor(int color) { options.cancelColor = color; return (B) this; }
    public B setTitleBgColor(int color) { options.titleBgColor = color; return (B) this; }
    public B setBgColor(int color) { options.bgColor = color; return (B) this; }
    public B setTextColorCenter(int color) { options.textColorCenter = color; return (B) this; }
    public B setTextColorOut(int color) { return (B) this; }
    public B setDividerColor(int color) { return (B) this; }
    public B isDialog(boolean isDialog) { return (B) this; }
}
