package com.bravora.commonutils.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The small picture of a screenshot just taken, shown over the video.
 */
public class ScreenshotNotifyView extends ImageView {

    public ScreenshotNotifyView(Context context) {
        super(context);
    }

    public ScreenshotNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
