package com.selvavio.sy.api.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;

import java.util.List;

/** A native ad that the host renders itself from its content, registering its views with the ad. */
public interface SYNativeAd {
    /** The template of an ad with a video. */
    int TEMPLATE_VIDEO = 100;

    int getEcpm();

    boolean isValid();

    String getTitle();

    String getDescription();

    String getAdIcon();

    List<SYImage> getImageList();

    /** The ad's video, or null. */
    CustomVideo getCustomVideo();

    /** TEMPLATE_VIDEO for an ad with a video. */
    int getTemplateType();

    /** A view that plays the ad's video. */
    View getVideoView(Context context);

    /** What the law asks to be shown of an app that the ad offers, or null. */
    ComplianceInfo getComplianceInfo();

    /** The ad is shown in the container; a click on one of the views is the ad's click. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    void setVideoListener(AdVideoListener listener);

    void setDownloadListener(SYDownloadListener listener);

    void notifyBidWin(AdBidWinInfo info);

    void notifyBidLoss(AdBidLossInfo info);

    void destroy();

    interface AdInteractionListener {
        void onAdShow(SYNativeAd ad);

        void onAdClicked(SYNativeAd ad);
    }

    interface AdVideoListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onVideoError();
    }

    interface CustomVideo {
        String getVideoUrl();
    }

    interface ComplianceInfo {
        String getAppName();

        String getAppPkgName();

        String getAppVersion();

        String getDeveloper();

        String getDescUrl();

        String getPrivacyUrl();

        String getPermissionUrl();
    }
}
