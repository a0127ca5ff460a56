package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * Unit conversions of the screen.
 */
public class DisplayUtil {

    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
