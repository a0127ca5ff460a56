package com.bravora.modulemain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The small picture of a screenshot just taken, shown over the video.
 */
public class LensLinkageScreenshotNotifyView extends ImageView {

    public LensLinkageScreenshotNotifyView(Context context) {
        super(context);
    }

    public LensLinkageScreenshotNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
