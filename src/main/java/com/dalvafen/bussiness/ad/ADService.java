package com.dalvafen.bussiness.ad;

import android.content.Context;

import com.nordatra.base.utils.view.DisplayUtil;

/**
 * What the app's ad placements share.
 */
public class ADService {

    /** The width that an ad may take: the screen's width less a 10 dp margin on each side, in px. */
    public static int getAvailableAdWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels - (int) DisplayUtil.dp2px(context, 10f) * 2;
    }
}
