/*
 * Reacts to activity events for a banner ad, and acts only when the event's activity is the same
 * object the banner holds. ActionCodeMapper turns the raw event code into one of five actions, and
 * each case works on the banner reached through the owning BannerCloseHandler. The actions report
 * deeplink end, resume timers and open the landing page after a started deeplink, pause timers,
 * report deeplink success and record its start time, or destroy the ad. Deeplink state is shared
 * through the DeeplinkTimer and DeeplinkTracker singletons, so case 4 writes the start time on the
 * same timer whose duration case 1 reads.
 */
package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.core.bean.BidBean;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.StarsShakeHintView;

import com.selvavio.ad2.ActionCodeMapper;
import com.selvavio.ad2.ActivityEventListener;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CountDownTimer2;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.banner.BannerAdView;

import java.util.concurrent.ExecutorService;

public final class DeeplinkStateListener implements ActivityEventListener {
    /**
     * Kept only as a route to its bannerAd; every case reads the banner and its view through it
     * when the event arrives, instead of caching them.
     */
    public final BannerCloseHandler owner;

    public DeeplinkStateListener(BannerCloseHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void onActivityEvent(int event, Activity eventActivity) {
        Activity activity = this.owner.bannerAd.activity;
        // This is a reference comparison, so events from any other activity are ignored, as are
        // events that arrive when the banner has no activity.
        if(activity != null && activity == eventActivity) {
            switch(ActionCodeMapper.toAction(event)) {
                case 1:
                    BannerAdView adView = this.owner.bannerAd.adView;
                    if(adView != null) {
                        DeeplinkTimer deeplinkTimer = DeeplinkTimer.getInstance();
                        long duration = deeplinkTimer.getDuration();
                        // The code treats a duration of -1 as no recorded deeplink start and only
                        // logs that. Any other value is logged, and the first ad's end URLs, if
                        // any, are reported as DEEPLINK_END under the view's session id.
                        if(duration != -1L) {
                            StarsLog.hiddenInPrint().d("dp background duration:" + duration);
                            // Only the first ad of the bid is consulted; hasEvents is checked
                            // before the event chain is read, and isNotEmpty before the URL list
                            // is sent.
                            if(BidValidator.hasEvents(adView.bidBean) && BidValidator.isNotEmpty(((BidBean.AdsBean) adView.bidBean.getAds().get(0)).getEvents().getDpEndUrls())) {
                                String bidId = adView.sessionId;
                                ExecutorService executor = EventTracker.executor;
                                EventTracker.trackDeeplink(bidId, "DEEPLINK_END", ((BidBean.AdsBean) adView.bidBean.getAds().get(0)).getEvents().getDpEndUrls());
                            }
                        } else {
                            StarsLog.hiddenInPrint().d("no dp start");
                        }
                    }
                    break;
                case 2:
                    BannerAdImpl bannerAd = this.owner.bannerAd;
                    // The banner's refresh timer, the view's countdown and the shake hint may each
                    // be absent, so each one is null-checked before it is resumed.
                    CountDownTimer2 refreshTimer = bannerAd.refreshTimer;
                    if(refreshTimer != null) {
                        refreshTimer.resume();
                    }

                    adView = bannerAd.adView;
                    if(adView != null) {
                        CountDownTimer2 countDownTimer = adView.countDownTimer;
                        if(countDownTimer != null) {
                            countDownTimer.resume();
                        }

                        StarsShakeHintView shakeHintView = adView.shakeHintView;
                        if(shakeHintView != null) {
                            shakeHintView.resume();
                        }

                        // A deeplink that is still flagged as started when this action arrives is
                        // reported as DEEPLINK_FAIL, and the landing page for the bid is then
                        // opened with the view's own activity.
                        if(DeeplinkTracker.getInstance().deeplinkStarted) {
                            DeeplinkTracker tracker = DeeplinkTracker.getInstance();
                            ExecutorService executor = EventTracker.executor;
                            tracker.report("DEEPLINK_FAIL", adView.bidBean, adView.mid, adView.slotId, adView.uuid);
                            tracker = DeeplinkTracker.getInstance();
                            Activity adActivity = adView.activity;
                            BidBean bidBean = adView.bidBean;
                            DeeplinkTracker.openLandingPage(adActivity, bidBean);
                        }
                    }
                    break;
                case 3:
                    // Mirror of the resume case without the deeplink check: the refresh timer, the
                    // countdown and the shake hint are each paused if present.
                    bannerAd = this.owner.bannerAd;
                    refreshTimer = bannerAd.refreshTimer;
                    if(refreshTimer != null) {
                        refreshTimer.pause();
                    }

                    adView = bannerAd.adView;
                    if(adView != null) {
                        CountDownTimer2 countDownTimer = adView.countDownTimer;
                        if(countDownTimer != null) {
                            countDownTimer.pause();
                        }

                        StarsShakeHintView shakeHintView = adView.shakeHintView;
                        if(shakeHintView != null) {
                            shakeHintView.pause();
                        }
                    }
                    break;
                case 4:
                    adView = this.owner.bannerAd.adView;
                    // Success is reported only when a view exists and the tracker has a deeplink
                    // flagged as started; start URLs, if any, go out under the view's session id.
                    if(adView != null && DeeplinkTracker.getInstance().deeplinkStarted) {
                        StarsLog.d(adView.slotId, "deeplink success", new Object[0]);
                        DeeplinkTracker tracker = DeeplinkTracker.getInstance();
                        ExecutorService executor = EventTracker.executor;
                        tracker.report("DEEPLINK_SUCCESS", adView.bidBean, adView.mid, adView.slotId, adView.uuid);
                        StarsLog.hiddenInPrint().d("deeplink background start");
                        if(BidValidator.hasEvents(adView.bidBean) && BidValidator.isNotEmpty(((BidBean.AdsBean) adView.bidBean.getAds().get(0)).getEvents().getDpStartUrls())) {
                            EventTracker.trackDeeplink(adView.sessionId, "DEEPLINK_START", ((BidBean.AdsBean) adView.bidBean.getAds().get(0)).getEvents().getDpStartUrls());
                        }

                        DeeplinkTimer deeplinkTimer = DeeplinkTimer.getInstance();
                        // Stores the current wall-clock time as the shared timer's start;
                        // NativeAdImpl resets this field to 0 on every load.
                        deeplinkTimer.startTime = System.currentTimeMillis();
                    }
                    break;
                case 5:
                    // Tears the banner down through its own destroy(); this is the last case, so
                    // the missing break has no effect.
                    this.owner.bannerAd.destroy();
            }
        }

    }
}
