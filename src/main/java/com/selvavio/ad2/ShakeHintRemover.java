/*
 * Completion action for a shake hint: it stops the animation, detaches the hint from its parent,
 * zeroes the touch and down coordinates on the callback's NativeAdImpl, then calls clickAd(2) on
 * that ad.
 */
package com.selvavio.ad2;

import android.view.ViewGroup;

import com.selvavio.ad.NativeAdImpl;
import com.selvavio.ad.ShakeCallback;
import com.selvavio.open.widget.StarsShakeHintView;

public final class ShakeHintRemover implements Runnable {
    public final StarsShakeHintView hintView;
    public final ViewGroup parent;
    public final ShakeCallback callback;

    public ShakeHintRemover(StarsShakeHintView hintView, ViewGroup parent, ShakeCallback callback) {
        this.hintView = hintView;
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void run() {
        hintView.stopShake();
        parent.removeView(hintView);
        NativeAdImpl nativeAd = callback.nativeAd;
        // Zeroed before clickAd, so it sees no coordinates left from an earlier touch.
        nativeAd.touchY = 0.0F;
        nativeAd.touchX = 0.0F;
        nativeAd.downY = 0.0F;
        nativeAd.downX = 0.0F;
        nativeAd.clickAd(2);
    }
}
