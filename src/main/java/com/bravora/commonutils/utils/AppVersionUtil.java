package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * What the app's package says of itself.
 */
public class AppVersionUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
