package com.selvavio.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * While a shown native ad waits for a shake, forgets its last touch each second, so that a shake's
 * click reports no touch position of its own.
 */
public final class MotionResetTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final NativeAdImpl nativeAd;

    public MotionResetTask(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void start() {
        MAIN.postDelayed(this, 1000);
    }

    public void cancel() {
        MAIN.removeCallbacks(this);
    }

    public void pause() {
        cancel();
    }

    @Override
    public void run() {
        nativeAd.downX = nativeAd.downY = nativeAd.touchX = nativeAd.touchY = 0f;
        MAIN.postDelayed(this, 1000);
    }
}
