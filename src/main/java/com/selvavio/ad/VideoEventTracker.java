package com.selvavio.ad;

import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.BidBean;

import java.util.List;

/** Tells the host and the ad's tracking urls of a native ad's video start and completion. */
public final class VideoEventTracker extends com.selvavio.video.VideoListenerBase {
    private final NativeAdImpl nativeAd;

    public VideoEventTracker(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onStart() {
        if (nativeAd.videoListener != null) {
            nativeAd.videoListener.onVideoStart();
        }
        if (BidValidator.hasEvents(nativeAd.bidBean)) {
            track("VIDEO_START", nativeAd.bidBean.getAds().get(0).getEvents().getVideoStartUrls());
        }
    }

    @Override
    public void onComplete() {
        if (nativeAd.videoListener != null) {
            nativeAd.videoListener.onVideoComplete();
        }
        if (BidValidator.hasEvents(nativeAd.bidBean)) {
            track("VIDEO_COMPLETE", nativeAd.bidBean.getAds().get(0).getEvents().getVideoCompleteUrls());
        }
    }

    private void track(String event, List<String> urls) {
        if (BidValidator.isNotEmpty(urls)) {
            EventTracker.trackEvent(nativeAd.bidId, event, urls);
        }
    }
}
