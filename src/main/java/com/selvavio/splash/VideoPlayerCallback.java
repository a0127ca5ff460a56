package com.selvavio.splash;

import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.EventTracker;
import com.selvavio.video.VideoListenerBase;

import java.util.List;

/** Reports a splash video's start to its tracking urls. */
public final class VideoPlayerCallback extends VideoListenerBase {
    private final SplashAdView adView;

    public VideoPlayerCallback(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onStart() {
        if (BidValidator.hasEvents(adView.bid)) {
            List<String> urls = adView.bid.getAds().get(0).getEvents().getVideoStartUrls();
            if (BidValidator.isNotEmpty(urls)) {
                EventTracker.trackEvent(adView.requestId, "VIDEO_START", urls);
            }
        }
    }
}
