/*
 * Stores on the native ad where a touch went down and where it came up. It returns false so the
 * view still handles the touch itself, for example as a click.
 */
package com.selvavio.ad;

import android.view.MotionEvent;
import android.view.View;

/**
 * 信息流点击事件监听
 *
 */
public final class NativeAdTouchListener implements View.OnTouchListener {
    public final NativeAdImpl nativeAd;

    public NativeAdTouchListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            nativeAd.downX = event.getX();
            nativeAd.downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            nativeAd.touchX = event.getX();
            nativeAd.touchY = event.getY();
        }
        return false;
    }
}
