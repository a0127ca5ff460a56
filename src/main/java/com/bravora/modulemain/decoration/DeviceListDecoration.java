package com.bravora.modulemain.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The space between the cards of the device and group lists: 4dp on each side of a card, 8dp between two.
 */
public class DeviceListDecoration extends RecyclerView.ItemDecoration {

    private final int mGap;

    public DeviceListDecoration(Context context) {
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mGap, mGap, mGap, mGap);
    }
}
