// Stand-in for Android-PickerView's OptionsPickerView: not served by the registry.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** Two linked wheels: the second lists the options under the first's choice. */
public class OptionsPickerView<T> extends BasePickerView {
    /**
     * Only two linked wheels exist; the library's third level of options has no wheel here.
     */
    private final NumberPicker wheel1, wheel2;
    private List<? extends List<? extends T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((p, old, index) -> fill(wheel2, second(index)));
    }

    public void setPicker(List<T> options1Items, List<? extends List<? extends T>> options2Items) {
        items2 = options2Items;
        fill(wheel1, options1Items);
        fill(wheel2, second(0));
    }

    private List<? extends T> second(int index) { return index < items2.size() ? items2.get(index) : null; }

    private static void fill(NumberPicker p, List<?> items) {
        String[] s = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < s.length; i++) {
            Object o = items == null || items.isEmpty() ? "" : items.get(i);
            s[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(s.length - 1);
        p.setDisplayedValues(s);
        p.setValue(0);
    }

    @Override
    protected void onSubmit(View v) {
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
    }
}
