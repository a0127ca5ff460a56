/*
 * On every scroll change, stops a running erase animation whose view is no longer visible enough.
 * It then reposts attachListener on the view 150 ms later, removing any pending post first.
 * Continuous scrolling therefore keeps pushing the task back until scrolling pauses.
 */
package com.selvavio.ad;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selvavio.ad3.AdController;
import com.selvavio.open.widget.erase.EraseImageView;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final NativeExpressAdImpl nativeAd;

    public ScrollVisibilityListener(NativeExpressAdImpl nativeExpressAdImpl) {
        nativeAd = nativeExpressAdImpl;
    }

    @Override
    public final void onScrollChanged() {
        AdController expressView = nativeAd.expressView;
        if (null != expressView) {
            // stop a running erase animation once its view is scrolled off screen
            if (expressView.animating) {
                View eraseView = expressView.eraseView;
                if (null != eraseView) {
                    Rect rect = new Rect();
                    boolean visible = false;
                    if (eraseView.getGlobalVisibleRect(rect)) {
                        int[] location = new int[2];
                        eraseView.getLocationOnScreen(location);
                        int top = location[1];
                        // Visible means the view's bottom edge (height plus top) is more than 10
                        // px below the screen top. It also excludes the case where the view is
                        // fully shown with its top exactly at 0. Example: height 200 at top -150
                        // gives 50, which is visible. At top -195 it gives 5, which is not
                        // visible.
                        visible = (rect.height() != eraseView.getMeasuredHeight() || top != 0) && eraseView.getMeasuredHeight() + top > 10;
                    }
                    if (!visible) {
                        EraseImageView imageView = expressView.eraseView;
                        // Removing pending message 0 before sending it leaves exactly one stop
                        // queued.
                        imageView.handler.removeMessages(0);
                        imageView.handler.sendEmptyMessage(0);
                        expressView.animating = false;
                    }
                }
            }
            nativeAd.expressView.removeCallbacks(nativeAd.attachListener);
            nativeAd.expressView.postDelayed(nativeAd.attachListener, 150L);
        }
    }
}
