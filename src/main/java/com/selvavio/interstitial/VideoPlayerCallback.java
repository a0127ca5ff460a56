package com.selvavio.interstitial;

import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.EventTracker;
import com.selvavio.video.VideoListenerBase;

import java.util.List;

/** Reports an interstitial video's start and completion to its tracking urls. */
public final class VideoPlayerCallback extends VideoListenerBase {
    private final InterstitialDialog dialog;

    public VideoPlayerCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        if (BidValidator.hasEvents(dialog.bidBean)) {
            track("VIDEO_START", dialog.bidBean.getAds().get(0).getEvents().getVideoStartUrls());
        }
    }

    @Override
    public void onComplete() {
        if (BidValidator.hasEvents(dialog.bidBean)) {
            track("VIDEO_COMPLETE", dialog.bidBean.getAds().get(0).getEvents().getVideoCompleteUrls());
        }
    }

    private void track(String event, List<String> urls) {
        if (BidValidator.isNotEmpty(urls)) {
            EventTracker.trackEvent(dialog.requestId, event, urls);
        }
    }
}
