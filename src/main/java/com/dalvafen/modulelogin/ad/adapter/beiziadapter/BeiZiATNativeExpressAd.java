/*
 * Wraps a template-rendered BeiZi NativeAd and its ready-made view as an express native ad, which
 * the framework displays through getAdMediaView. The adapter creates it on load and calls
 * onAdClose when the SDK reports a close. destroy releases the SDK ad.
 */
package com.dalvafen.modulelogin.ad.adapter.beiziadapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.beizi.fusion.NativeAd;

public class BeiZiATNativeExpressAd extends CustomNativeAd {

    /**
     * Set to null after destroy, so a second destroy does not call the SDK again.
     */
    private NativeAd nativeAd ;
    private View mExpressView;

    public BeiZiATNativeExpressAd(NativeAd nativeAd, View expressView) {
        this.nativeAd = nativeAd;
        this.mExpressView = expressView;
    }

    @Override
    public void destroy() {
        super.destroy();
        if(nativeAd != null){
            nativeAd.destroy();
            nativeAd = null;
        }
    }


    @Override
    public View getAdMediaView(Object... object) {
        return mExpressView;
    }


    @Override
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * Removes the express view from its parent so a closed ad leaves the layout; any exception is
     * printed and ignored.
     */
    public void onAdClose() {
        try {
            if (mExpressView != null) {
                ViewParent parent = mExpressView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mExpressView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
