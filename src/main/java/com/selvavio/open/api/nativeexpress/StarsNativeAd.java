package com.selvavio.open.api.nativeexpress;

import android.view.View;
import android.view.ViewGroup;

import com.selvavio.core.bean.MaterialBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StartsVideoListener;

import java.util.List;

/** A native ad that the host renders itself from its material, binding its views to the ad. */
public interface StarsNativeAd {
    boolean isValid();

    void stratVideo();

    void pauseVideo();

    int getECPM();

    View getMediaView();

    boolean isVideo();

    void setNativeAdListener(NativeAdListener listener);

    void setVideoListener(StartsVideoListener listener);

    MaterialBean getAdData();

    void bidingWin(String price);

    void bidingLoss(String lossReason, String winPrice);

    void destroy();

    /** Shows the ad in the container: clicks on clickViews and extraClick open the ad, clickView too. */
    void bindView(ViewGroup container, List clickViews, View clickView, List extraClick);

    interface NativeAdListener {
        void onNativeAdShow();

        void onNativeAdClick();

        void onNativeAdShowError(StarsAdError error);
    }
}
