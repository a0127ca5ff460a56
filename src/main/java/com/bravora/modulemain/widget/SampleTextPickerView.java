package com.bravora.modulemain.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravora.commonutils.weight.TextPickerView;

/**
 * The main module's number wheel, as the time dialogs show it.
 */
public class SampleTextPickerView extends TextPickerView {

    public SampleTextPickerView(Context context) {
        super(context);
    }

    public SampleTextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
