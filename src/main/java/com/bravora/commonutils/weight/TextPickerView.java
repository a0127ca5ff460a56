package com.bravora.commonutils.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

/**
 * A wheel of consecutive numbers shown as text; the listener hears each value that the user
 * turns to.
 */
public class TextPickerView extends NumberPicker {

    private OnPickerChangedListener mListener;

    public TextPickerView(Context context) {
        this(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mListener != null) {
                    mListener.OnPickerChanged(TextPickerView.this, getSelectText());
                }
            }
        });
    }

    /** The wheel holds min to max; a value outside moves to the nearest end. */
    public void setValueItems(int min, int max) {
        int value = getValue();
        setMinValue(Math.min(min, getMinValue()));
        setMaxValue(max);
        setMinValue(min);
        setValue(Math.max(min, Math.min(max, value)));
    }

    public String getSelectText() {
        return String.valueOf(getValue());
    }

    public void setOnPickerChangedListener(OnPickerChangedListener listener) {
        mListener = listener;
    }

    public interface OnPickerChangedListener {
        void OnPickerChanged(View picker, String value);
    }
}
