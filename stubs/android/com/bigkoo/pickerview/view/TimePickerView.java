// Stand-in for Android-PickerView's TimePickerView: not served by the registry.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second (those setType turns on), starting at
 * setDate (or now) and kept within setRangDate (or 1900 to 2100).
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar cur = Calendar.getInstance(), start = Calendar.getInstance(), end = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) cur.setTimeInMillis(options.date.getTimeInMillis());
        if (options.startDate != null) start.setTimeInMillis(options.startDate.getTimeInMillis());
        else start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (options.endDate != null) end.setTimeInMillis(options.endDate.getTimeInMillis());
        else end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            final int field = FIELDS[i];
            String label = options.labels[i];
            NumberPicker p = wheels[i] = addWheel();
            p.setFormatter(v -> (field == Calendar.MONTH ? v + 1 : v) + label);
            p.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            p.setOnValueChangedListener((w, old, value) -> {
                int day = field == Calendar.DAY_OF_MONTH ? value : cur.get(Calendar.DAY_OF_MONTH);
                cur.set(Calendar.DAY_OF_MONTH, 1);
                cur.set(field, value);
                cur.set(Calendar.DAY_OF_MONTH, Math.min(day, cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
            });
        }
        refresh();
    }

    /** Clamps the date into the range and sets each wheel's bounds under the fields above it. */
    private void refresh() {
        if (cur.before(start)) cur.setTimeInMillis(start.getTimeInMillis());
        if (cur.after(end)) cur.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i], v = cur.get(f);
            int min = atStart ? start.get(f) : cur.getActualMinimum(f), max = atEnd ? end.get(f) : cur.getActualMaximum(f);
            NumberPicker p = wheels[i];
            if (min > p.getMaxValue()) {
                p.setMaxValue(max);
                p.setMinValue(min);
            } else {
                p.setMinValue(min);
                p.setMaxValue(max);
            }
            p.setValue(v);
            atStart &= v == min;
            atEnd &= v == max;
        }
    }

    @Override
    protected void onSubmit(View v) {
        // The Date keeps cur's milliseconds, those of now when setDate was not called, while the
        // library builds its Date by parsing the wheels' text and so gives whole seconds.
        options.timeSelectListener.onTimeSelect(cur.getTime(), v);
    }
}
