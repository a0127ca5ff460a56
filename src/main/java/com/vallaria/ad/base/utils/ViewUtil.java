package com.vallaria.ad.base.utils;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the SDK's ad layouts. */
public final class ViewUtil {
    /** Takes the view out of its container. */
    public static void removeParent(ViewGroup container, View view) {
        if (container != null && view != null) {
            container.removeView(view);
        }
    }
}
