/*
 * Destroys the native express ad on a global layout pass once its view has lost its parent. It
 * does nothing while no view exists.
 */
package com.selvavio.ad;

import android.view.ViewTreeObserver;

public final class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeExpressAdImpl nativeAd;

    public NativeLayoutListener(NativeExpressAdImpl nativeExpressAdImpl) {
        nativeAd = nativeExpressAdImpl;
    }

    @Override
    public final void onGlobalLayout() {
        if (null != nativeAd.expressView) {
            if (nativeAd.expressView.getParent() == null) {
                nativeAd.destroy();
            }
        }
    }
}
