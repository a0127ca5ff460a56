package com.bravora.modulemain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the alert message screen's video areas.
 */
public class OrderFrameLayout extends FrameLayout {

    public OrderFrameLayout(Context context) {
        super(context);
    }

    public OrderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
