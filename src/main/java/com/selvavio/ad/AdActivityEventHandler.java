/*
 * Handles activity events for the splash ad held by an AdContainer, and ignores events from any
 * activity other than the splash ad's own. ActionCodeMapper turns the raw code into a case. One
 * case logs how long a deeplink kept the user away, one resumes or finishes the ad view, and one
 * pauses it. Another records a deeplink start and the last destroys the splash ad. The deeplink
 * cases share state through the DeeplinkTracker and DeeplinkTimer singletons: case 4 stamps
 * DeeplinkTimer.startTime, case 1 reads the timer's duration, and deeplinkStarted decides whether
 * case 2 reports a failure.
 */
package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.ad2.ActionCodeMapper;
import com.selvavio.ad2.ActivityEventListener;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.ad2.CountDownTimer2;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.interaction.AdTracker;
import com.selvavio.splash.SplashAdView;

/**
 * 广告事件回调
 *
 */
public final class AdActivityEventHandler implements ActivityEventListener {
    /**
     * The splash ad and its adView are read through this on every event rather than kept, so a
     * view that was cleared or replaced since the last event is picked up.
     */
    public final AdContainer container;

    public AdActivityEventHandler(AdContainer container) {
        this.container = container;
    }

    @Override
    public void onActivityEvent(int actionCode, Activity activity) {
        Activity newActivity = container.splashAd.activity;
        // The activities are compared by reference, so events from any other activity are dropped.
        // Every event is also dropped while the splash ad has no activity.
        if (newActivity != null && newActivity == activity) {
            // ActionCodeMapper maps the raw code onto the case values 1 to 5 below. Any other
            // result falls to default and does nothing.
            int type = ActionCodeMapper.toAction(actionCode);
            switch (type) {
                case 1:
                    // 统计 deeplink 跳出后的时长
                    SplashAdView adView = container.splashAd.adView;
                    if (adView != null) {
                        long duration = DeeplinkTimer.getInstance().getDuration();
                        // A duration of -1 from DeeplinkTimer means no start was recorded, so
                        // nothing is tracked. Any other value is only logged, and the DEEPLINK_END
                        // urls are sent without it.
                        if (duration != -1) {
                            StarsLog.hiddenInPrint().d("dp background duration:"+duration);
                            // hasAds is checked before the get(0) on the first ad. Tracking
                            // happens only when that first ad has end urls.
                            if (BidValidator.hasAds(adView.bid) && BidValidator.isNotEmpty(adView.bid.getAds().get(0).getEvents().getDpEndUrls())) {
                                EventTracker.trackEvent(adView.requestId, "DEEPLINK_END", adView.bid.getAds().get(0).getEvents().getDpEndUrls());
                            }
                        } else {
                            StarsLog.hiddenInPrint().d("no dp start");
                        }
                    }
                    break;
                case 2:
                    // 恢复广告视图
                    adView = container.splashAd.adView;
                    if (adView != null) {
                        // A deeplink still flagged as started when the activity comes back is
                        // reported as DEEPLINK_FAIL, and the bid's landing page is opened in its
                        // place. The log text treats this as the user cancelling.
                        if (DeeplinkTracker.getInstance().deeplinkStarted) {
                            DeeplinkTracker.getInstance().report("DEEPLINK_FAIL", adView.bid, adView.adSlot.getMid(), adView.adSlot.getSlotId(), adView.adSlot.getUuid());
                            StarsLog.d(adView.adSlot.getSlotId(),"deeplink fail,user cancellation,open load url");
                            DeeplinkTracker.openLandingPage(adView.activity, adView.bid);
                        }else if (adView.clicked) {
                            adView.close(false, false);
                        } else {
                            // 视频不重新开始
                            if (adView.videoView != null && !adView.videoView.completed) {
                                adView.videoView.resume();
                            }
                            if (adView.skipView != null) {
                                CountDownTimer2 skipTimer = adView.skipView.timer;
                                // A skip countdown that has finished stays finished and is not
                                // resumed. The same check guards the pause in case 3.
                                if (skipTimer != null && !skipTimer.finished) {
                                    skipTimer.resume();
                                }
                            }
                            if (adView.shakeView != null) adView.shakeView.resume();

                            if (adView.rotateView != null) adView.rotateView.resume();
                            if (adView.slideView != null) adView.slideView.resume();

                            if (adView.redPacketRainView != null) adView.redPacketRainView.resume();

                            if (adView.pollTimer != null) adView.pollTimer.resume();

                            // The motionDetector being present decides both the AdTracker resume
                            // call and the detector's re-registration, which mirrors the
                            // unregister in case 3.
                            if (adView.motionDetector != null) {
                                AdTracker.getInstance().onResume(adView.activity, adView.adSlot.getUuid(), 1);
                                adView.motionDetector.register();
                            }
                        }
                    }
                    break;
                case 3:
                    // 暂停广告视图
                    adView = container.splashAd.adView;
                    // Pauses each optional part that exists, the same set that case 2 resumes.
                    // There is no deeplink or click check here, and no completed check on the
                    // video.
                    if (adView != null) {
                        if (adView.videoView != null) adView.videoView.pause(false);
                        if (adView.skipView != null) {
                            CountDownTimer2 skipTimer = adView.skipView.timer;
                            if (skipTimer != null && !skipTimer.finished) {
                                skipTimer.pause();
                            }
                        }
                        if (adView.shakeView != null) adView.shakeView.pause();

                        if (adView.rotateView != null) adView.rotateView.pause();
                        if (adView.slideView != null) adView.slideView.pause();

                        if (adView.redPacketRainView != null) adView.redPacketRainView.pause();

                        if (adView.pollTimer != null) adView.pollTimer.pause();

                        if (adView.motionDetector != null) {
                            AdTracker.getInstance().onPause(adView.activity, adView.adSlot.getUuid());
                            adView.motionDetector.unregister();
                        }
                    }
                    break;
                case 4:
                    adView = container.splashAd.adView;
                    // This acts only when DeeplinkTracker flags a started deeplink. The success
                    // report and the DEEPLINK_START tracking run before the start time is stamped.
                    if (adView != null && DeeplinkTracker.getInstance().deeplinkStarted) {
                        StarsLog.d(adView.adSlot.getSlotId(),"deeplink success");
                        DeeplinkTracker.getInstance().report("DEEPLINK_SUCCESS", adView.bid, adView.adSlot.getMid(), adView.adSlot.getSlotId(), adView.adSlot.getUuid());
                        StarsLog.hiddenInPrint().d("deeplink background start");
                        if (BidValidator.hasAds(adView.bid) && BidValidator.isNotEmpty(adView.bid.getAds().get(0).getEvents().getDpStartUrls())) {
                            EventTracker.trackEvent(adView.requestId, "DEEPLINK_START", adView.bid.getAds().get(0).getEvents().getDpStartUrls());
                        }
                        DeeplinkTimer timer = DeeplinkTimer.getInstance();
                        // Stores the current wall-clock time in milliseconds on the shared
                        // DeeplinkTimer instance.
                        timer.startTime = System.currentTimeMillis();
                    }
                    break;
                case 5:
                    // Destroys the whole splash ad rather than only its view, and runs even when
                    // adView is null.
                    container.splashAd.destroy();
                    break;
                default:
                    break;
            }
        }
    }
}
