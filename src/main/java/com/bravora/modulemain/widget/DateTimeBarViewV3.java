package com.bravora.modulemain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The playback time line of a day: holds the time (ms since the epoch) under its cursor.
 */
public class DateTimeBarViewV3 extends View {

    private long mCurrentTime;

    public DateTimeBarViewV3(Context context) {
        super(context);
    }

    public DateTimeBarViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getCurrentTime() {
        return mCurrentTime;
    }

    public void setCurrentTime(long time) {
        mCurrentTime = time;
        invalidate();
    }
}
