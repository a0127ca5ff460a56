/*
 * Reacts to video playback milestones for an ad. On start and on completion it swaps which of the
 * overlay, images and panels are visible and sets the content view's alpha. At start, each
 * quartile, the midpoint and completion it reports a named event, passing the controller's
 * sessionId and the matching tracking URLs of the first ad in the controller's bid to
 * EventTracker.trackEvent. A report is sent only when both BidValidator checks pass.
 */
package com.selvavio.ad3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.EventTracker;
import com.selvavio.video.VideoListenerBase;

import java.util.concurrent.ExecutorService;

public final class VideoProgressTracker extends VideoListenerBase {

    public final AdController adView;
    public final RelativeLayout overlay;
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout panel1;
    public final LinearLayout panel2;

    public VideoProgressTracker(AdController adView, RelativeLayout overlay, ImageView image1, ImageView image2, LinearLayout panel1, LinearLayout panel2) {
        this.adView = adView;
        this.overlay = overlay;
        this.image1 = image1;
        this.image2 = image2;
        this.panel1 = panel1;
        this.panel2 = panel2;
    }

    @Override
    public final void onStart() {
        // Playback layout: the overlay is hidden but keeps its space (INVISIBLE), both images
        // show, both panels leave the layout (GONE) and the content is fully opaque; onComplete
        // sets the reverse.
        overlay.setVisibility(View.INVISIBLE);
        image1.setVisibility(View.VISIBLE);
        image2.setVisibility(View.VISIBLE);
        panel1.setVisibility(View.GONE);
        panel2.setVisibility(View.GONE);
        adView.contentView.setAlpha(1.0f);
        // URLs come from getAds().get(0), so only the first ad's events are reported; hasEvents is
        // checked first, and && skips the URL lookup when it fails.
        if(BidValidator.hasEvents(adView.bidBean) &&BidValidator.isNotEmpty(adView.bidBean.getAds().get(0).getEvents().getVideoStartUrls())){
            ExecutorService executor = EventTracker.executor;
            EventTracker.trackEvent(adView.sessionId, "VIDEO_START", adView.bidBean.getAds().get(0).getEvents().getVideoStartUrls());
        }
    }

    @Override
    public final void onFirstQuartile() {
        // The quartile and midpoint callbacks change no views; they only report their event.
        if(BidValidator.hasEvents(adView.bidBean) && BidValidator.isNotEmpty(adView.bidBean.getAds().get(0).getEvents().getVideoFirstQuartileUrls())){
            ExecutorService executor = EventTracker.executor;
            EventTracker.trackEvent(adView.sessionId, "VIDEO_FIRST_QUARTILE", adView.bidBean.getAds().get(0).getEvents().getVideoFirstQuartileUrls());
        }
    }

    @Override
    public final void onMidpoint() {
        if(BidValidator.hasEvents(adView.bidBean) && BidValidator.isNotEmpty(adView.bidBean.getAds().get(0).getEvents().getVideoMidPointUrls())){
            ExecutorService executor = EventTracker.executor;
            EventTracker.trackEvent(adView.sessionId, "VIDEO_MID_POINT", adView.bidBean.getAds().get(0).getEvents().getVideoMidPointUrls());
        }
    }

    @Override
    public final void onThirdQuartile() {
        if(BidValidator.hasEvents(adView.bidBean) && BidValidator.isNotEmpty(adView.bidBean.getAds().get(0).getEvents().getVideoThirdQuartileUrls())){
            ExecutorService executor = EventTracker.executor;
            EventTracker.trackEvent(adView.sessionId, "VIDEO_THIRD_QUARTILE", adView.bidBean.getAds().get(0).getEvents().getVideoThirdQuartileUrls());
        }
    }

    @Override
    public final void onComplete() {
        overlay.setVisibility(View.VISIBLE);
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
        panel1.setVisibility(View.VISIBLE);
        panel2.setVisibility(View.VISIBLE);
        // Alpha 0 makes the content fully transparent while the end panels show; onStart sets it
        // back to 1.
        adView.contentView.setAlpha(0.0f);
        if(BidValidator.hasEvents(adView.bidBean) && BidValidator.isNotEmpty(adView.bidBean.getAds().get(0).getEvents().getVideoCompleteUrls())){
            ExecutorService executor = EventTracker.executor;
            EventTracker.trackEvent(adView.sessionId, "VIDEO_COMPLETE", adView.bidBean.getAds().get(0).getEvents().getVideoCompleteUrls());
        }
    }

    @Override
    public final void onShowOverlay() {
        // Shows only the overlay; images, panels and alpha are unchanged, and no event is
        // reported.
        overlay.setVisibility(View.VISIBLE);
    }
}
