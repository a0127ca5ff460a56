package com.bravora.commonutils.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The playback time line of a day, to the second.
 */
public class DateTimeBarViewForSecond extends View {

    public DateTimeBarViewForSecond(Context context) {
        super(context);
    }

    public DateTimeBarViewForSecond(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
