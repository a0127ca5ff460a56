package com.bravora.modulemain.adapter;

import android.view.View;

import com.bravora.modulemain.R;

/**
 * The first device-list adapter; what its successors still share with it is how a row's
 * background marks a device pinned to the top of the list.
 */
public class DeviceRecyclerAdapter {

    /** A device the user pinned (priority above 0) gets the marked background. */
    public static void setViewBackground(View view, int topPriority) {
        if (view != null) {
            view.setBackgroundResource(topPriority > 0 ? R.drawable.main_item_top_bg : R.drawable.main_item_bg);
        }
    }
}
