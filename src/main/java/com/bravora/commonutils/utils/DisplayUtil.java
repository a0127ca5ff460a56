package com.bravora.commonutils.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's measures.
 */
public class DisplayUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
