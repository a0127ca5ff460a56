/*
 * Decides whether the erase animation should run, using the same visibility rule as the scroll
 * listener. When the view is visible and not animating, start message 1 is sent after startDelay
 * if the image is ready. Otherwise the start is recorded in pendingStart. When the view is not
 * visible, a stop message is queued and animating is cleared. It does nothing without a view or
 * erase view.
 */
package com.selvavio.ad;

import android.graphics.Rect;
import android.view.View;

import com.selvavio.ad3.AdController;
import com.selvavio.open.widget.erase.EraseImageView;

public final class VisibilityCheckTask implements Runnable {

    public final NativeExpressAdImpl nativeAd;

    public VisibilityCheckTask(NativeExpressAdImpl nativeExpressAdImpl) {
        this.nativeAd = nativeExpressAdImpl;
    }

    @Override
    public final void run() {
        AdController expressView = nativeAd.expressView;
        if (null != expressView) {
            View eraseView = expressView.eraseView;
            if (null != eraseView) {
                Rect rect = new Rect();
                if (eraseView.getGlobalVisibleRect(rect)) {
                    int[] location = new int[2];
                    eraseView.getLocationOnScreen(location);
                    int top = location[1];
                    // the erase view is on screen: start the animation if it is not running yet
                    if ((rect.height() != eraseView.getMeasuredHeight() || top != 0) && eraseView.getMeasuredHeight() + top > 10) {
                        if (!expressView.animating) {
                            EraseImageView imageView = expressView.eraseView;
                            if (imageView.ready) {
                                // animating is not set here; only sending the delayed message
                                // happens in this task.
                                imageView.handler.sendEmptyMessageDelayed(1, imageView.startDelay);
                                return;
                            }
                            // Records the start request instead of sending message 1, since the
                            // image is not ready yet.
                            imageView.pendingStart = true;
                            return;
                        }
                        return;
                    }
                }
                // otherwise stop the animation
                EraseImageView imageView = expressView.eraseView;
                // The stop is queued even when no animation is running. Removing message 0 first
                // keeps it to a single message.
                imageView.handler.removeMessages(0);
                imageView.handler.sendEmptyMessage(0);
                expressView.animating = false;
            }
        }
    }
}
