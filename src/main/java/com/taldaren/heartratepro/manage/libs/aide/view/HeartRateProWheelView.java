/*
 * Turns NumberPicker into a wheel indexed by list position. setEntries turns the entries into
 * string labels and sets the range 0..n−1. The index getters and setters read and write the
 * picker's value, and the listener adapter passes on only the new index.
 */
package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

import wheel.WheelChangedListener;

// A wheel of text entries; tells its listener the index it was turned to
public class HeartRateProWheelView extends NumberPicker {

    public HeartRateProWheelView(Context context) {
        super(context);
    }

    public HeartRateProWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntries(List<?> entries) {
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(entries.get(i));
        }
        // The labels are cleared before the range changes, so the previous labels array, which may
        // be shorter than the new range, is never paired with it.
        setDisplayedValues(null);
        setMinValue(0);
        // Example: 300 entries give 0..299. An empty list gives 0..0 with no labels, so the wheel
        // shows the number 0.
        setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            setDisplayedValues(labels);
        }
    }

    public void setAlarmSelectValue(int index) {
        setValue(index);
    }

    public void setCurrentIndex(int index) {
        setValue(index);
    }

    public int getCurrentIndex() {
        return getValue();
    }

    /**
     * NumberPicker's setValue does not call this listener, so only turns made by the user reach
     * the wrapped listener, not setCurrentIndex or setAlarmSelectValue.
     */
    public void setOnWheelChangedListener(final WheelChangedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldIndex, int newIndex) {
                listener.onWheelChanged(newIndex);
            }
        });
    }
}
