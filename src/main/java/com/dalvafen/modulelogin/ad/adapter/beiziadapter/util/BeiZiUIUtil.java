package com.dalvafen.modulelogin.ad.adapter.beiziadapter.util;

import android.content.Context;

/**
 * Sizes for the BeiZi SDK, which takes dp.
 */
public class BeiZiUIUtil {

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
