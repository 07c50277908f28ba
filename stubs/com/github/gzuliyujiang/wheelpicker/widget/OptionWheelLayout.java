/*
 * Stand-in for AndroidPicker's OptionWheelLayout (AndroidPicker is published only outside the
 * registries reached here): one wheel over a list of items, each shown as its text.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private final NumberPicker optionWheel;
    private final List<Object> data = new ArrayList<>();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        optionWheel = addWheel();
        optionWheel.setWrapSelectorWheel(false);
        optionWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onOptionSelectedListener != null && newVal < data.size()) {
                onOptionSelectedListener.onOptionSelected(newVal, data.get(newVal));
            }
        });
        setData(data);
    }

    public void setData(List<?> items) {
        List<Object> copy = new ArrayList<>(items);
        data.clear();
        data.addAll(copy);
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        // The labels are swapped only while the range fits both the old and the new array.
        optionWheel.setDisplayedValues(null);
        optionWheel.setMinValue(0);
        optionWheel.setMaxValue(labels.length - 1);
        optionWheel.setDisplayedValues(labels);
        optionWheel.setEnabled(!data.isEmpty());
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            optionWheel.setValue(position);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }

    /** -1 when there are no items. */
    public int getSelectedPosition() {
        return data.isEmpty() ? -1 : optionWheel.getValue();
    }

    public Object getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? null : data.get(position);
    }
}
