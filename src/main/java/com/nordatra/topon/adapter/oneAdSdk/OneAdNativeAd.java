/*
 * Adapts one SDK native ad to the aggregator's CustomNativeAd. The constructor copies the ad's
 * logo, image or video, title, subtitle and download info into the base class fields once.
 * prepare() then registers the caller's views with the SDK ad, so the SDK's click and show
 * callbacks become notifyAdClicked() and notifyAdImpression().
 */
package com.nordatra.topon.adapter.oneAdSdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.ixvovo.openadsdk.api.IDownloadAppInfo;
import com.ixvovo.openadsdk.api.IImageInfo;
import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.api.IVideoInfo;
import com.ixvovo.openadsdk.api.listener.INativeInteractionListener;

import java.util.ArrayList;
import java.util.List;

public class OneAdNativeAd extends CustomNativeAd {

    private Context mContext;
    private INativeAd mNativeAd;

    public OneAdNativeAd(Context context, INativeAd mNativeAd) {
        this.mContext = context;
        this.mNativeAd = mNativeAd;
        setAdData(mNativeAd);
    }

    /**
     * A null ad leaves every field unset. An ad with neither image nor video info keeps only the
     * icon URL and skips the title, description and app info.
     */
    private void setAdData(INativeAd nativeAd) {
        IImageInfo imageInfo;
        IVideoInfo videoInfo;
        if (nativeAd == null) {
            return;
        }
        setIconImageUrl(nativeAd.getAdLogoUrl());

        imageInfo = nativeAd.getImageInfo();
        videoInfo = nativeAd.getVideoInfo();
        if (imageInfo == null && videoInfo == null) {
            return;
        }

        // When both video and image info exist, both sets of fields are filled, but the image
        // branch runs last, so mAdSourceType ends as "2".
        if (videoInfo != null) {
            mAdSourceType = "1";
            setVideoHeight(videoInfo.getHeight());
            setVideoWidth(videoInfo.getWidth());
            setVideoUrl(videoInfo.getUrl());
            // Divides by 1000.0 in floating point, so a duration of 15500 becomes 15.5 rather than
            // being truncated.
            setVideoDuration(videoInfo.getDuration() / 1000.0);
        }
        if (imageInfo != null) {
            mAdSourceType = "2";
            setMainImageWidth(imageInfo.getWidth());
            setMainImageHeight(imageInfo.getHeight());
            setMainImageUrl(imageInfo.getImageUrl());
        }
        setTitle(nativeAd.getTitle());
        setDescriptionText(nativeAd.getSubtitle());

        IDownloadAppInfo downloadAppInfo = nativeAd.getDownloadAppInfo();

        if (downloadAppInfo != null) {
            setAdAppInfo(new OneAdDownloadAppInfo(downloadAppInfo));
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {

        // With no ad, or with a view that is not a ViewGroup, nothing is registered, so no click
        // or impression is ever reported for this ad.
        if (this.mNativeAd != null && view instanceof ViewGroup) {
            List<View> clickViewList = nativePrepareInfo.getClickViewList();

            // An empty or missing click list falls back to the whole ad view as the only clickable
            // view.
            if (clickViewList == null || clickViewList.isEmpty()) {
                clickViewList = new ArrayList<>();
                clickViewList.add(view);
            }

            this.mNativeAd.registerViewForInteraction((ViewGroup) view, clickViewList, new INativeInteractionListener() {
                @Override
                public void onAdClicked(View view, INativeAd nativeAd) {
                    notifyAdClicked();
                }

                @Override
                public void onAdShow(View view, INativeAd nativeAd) {
                    notifyAdImpression();
                }
            });
        }


    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
