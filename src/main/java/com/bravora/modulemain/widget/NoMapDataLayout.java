package com.bravora.modulemain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The network map's panel shown when a city has no provider (the company's phone numbers): it takes
 * the touches on it, so that they do not reach the map beneath.
 */
public class NoMapDataLayout extends LinearLayout {

    public NoMapDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
