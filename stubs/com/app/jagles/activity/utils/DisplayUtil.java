// Stand-in for the camera player and renderer's display helper (com.app.jagles, which no registry
// serves): the one conversion the app calls, dp to pixels by the screen's density.
package com.app.jagles.activity.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
