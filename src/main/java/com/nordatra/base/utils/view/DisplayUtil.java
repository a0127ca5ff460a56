package com.nordatra.base.utils.view;

import android.content.Context;

/**
 * Display sizes.
 */
public class DisplayUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
