package com.bravora.commonutils.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Colours the status bar behind a screen.
 */
public class StatusBarCompatUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /** Takes back the colour that setStatusBarColor gave the status bar. */
    public static void removeStatusBarView(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
