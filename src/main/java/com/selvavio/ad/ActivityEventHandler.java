/*
 * Routes activity lifecycle events to the interstitial ad shown in that activity, and drops events
 * from any other activity. Each raw event code is mapped through ActionCodeMapper to an action
 * from 1 to 5. Actions 2 and 3 mirror each other: they resume or pause the video, the close-button
 * countdown, the shake, rotate and slide views, the motion sensor and the close timer. Actions 1,
 * 2 and 4 handle deeplink reporting through shared singletons. Action 4 records DeeplinkTimer's
 * start time and action 1 reads it back as a duration. DeeplinkTracker's deeplinkStarted flag is
 * read here but never set.
 */
package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.ad2.ActionCodeMapper;
import com.selvavio.ad2.ActivityEventListener;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CountDownTimer2;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.interstitial.InterstitialDialog;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.StarsCountdownImageView;
import com.selvavio.open.widget.StarsRotateView;
import com.selvavio.open.widget.StarsShakeView;
import com.selvavio.open.widget.StarsSlideView;
import com.selvavio.open.widget.video.StarsVideoView;
import com.selvavio.interaction.AdTracker;

import java.util.concurrent.ExecutorService;

public final class ActivityEventHandler implements ActivityEventListener {
    public final InterstitialContext context;

    public ActivityEventHandler(InterstitialContext context) {
        this.context = context;
    }

    @Override
    public final void onActivityEvent(int event, Activity activity) {
        // The activity the ad is currently bound to. A null value means no ad activity exists, so
        // every event is ignored, including a destroy event.
        Activity adActivity = context.ad.activity;
        if (adActivity == null || adActivity != activity) {
            return;
        }
        // Action 1 handles the return from a deeplink, 2 resumes, 3 pauses, 4 handles deeplink
        // success and 5 destroys the ad. Any other mapped value does nothing.
        switch (ActionCodeMapper.toAction(event)) {
            case 1: {
                // back from the deeplink target: report how long it stayed in the background
                InterstitialDialog dialog = context.ad.adDialog;
                if (dialog != null) {
                    long duration = DeeplinkTimer.getInstance().getDuration();
                    // A duration of -1 means no start time was recorded, for example when action 4
                    // never ran because deeplinkStarted was false. In that case only a log line is
                    // written.
                    if (duration != -1L) {
                        StarsLog.hiddenInPrint().d("dp background duration:" + duration);
                        // DEEPLINK_END is sent only if the bid has ads and the first ad lists end
                        // URLs. Only ad index 0 is ever consulted.
                        if (BidValidator.hasAds(dialog.bidBean) && BidValidator.isNotEmpty(dialog.bidBean.getAds().get(0).getEvents().getDpEndUrls())) {
                            String requestId = dialog.requestId;
                            ExecutorService executor = EventTracker.executor;
                            EventTracker.trackEvent(requestId, "DEEPLINK_END", dialog.bidBean.getAds().get(0).getEvents().getDpEndUrls());
                        }
                    } else {
                        StarsLog.hiddenInPrint().d("no dp start");
                    }
                }
                break;
            }
            case 2: {
                InterstitialDialog dialog = context.ad.adDialog;
                if (dialog != null) {
                    StarsVideoView videoView = dialog.videoView;
                    // A video that has already completed is not resumed, so it stays at its end.
                    // Pausing in action 3 has no such check.
                    if (videoView != null && !videoView.completed) {
                        videoView.resume();
                    }
                    StarsCountdownImageView countdownView = dialog.closeButton;
                    if (countdownView != null) {
                        CountDownTimer2 timer = countdownView.countdownTimer;
                        if (timer != null) {
                            timer.resume();
                        }
                    }
                    StarsShakeView shakeView = dialog.shakeView;
                    if (shakeView != null) {
                        shakeView.resume();
                    }
                    StarsRotateView rotateView = dialog.rotateView;
                    if (rotateView != null) {
                        rotateView.resume();
                    }
                    StarsSlideView slideView = dialog.slideView;
                    if (slideView != null) {
                        slideView.resume();
                    }
                    // The AdTracker resume notice, passed code 3, goes out before the sensor is
                    // registered again, mirroring the pause order in action 3.
                    if (dialog.motionSensor != null) {
                        AdTracker.getInstance().onResume(dialog.activity, dialog.uuid, 3);
                        dialog.motionSensor.register();
                    }
                    // the deeplink was not left for another app: report it as failed
                    if (DeeplinkTracker.getInstance().deeplinkStarted) {
                        DeeplinkTracker tracker = DeeplinkTracker.getInstance();
                        ExecutorService executor = EventTracker.executor;
                        // The failure is reported before the landing page opens. The
                        // deeplinkStarted flag is not cleared here, so each later resume reports
                        // again while the flag stays set.
                        tracker.report("DEEPLINK_FAIL", dialog.bidBean, dialog.mid, dialog.slotId, dialog.uuid);
                        DeeplinkTracker.openLandingPage(dialog.activity, dialog.bidBean);
                    }
                    // The close timer is separate from the close button's own countdown, so both
                    // must be resumed and paused independently.
                    CountDownTimer2 closeTimer = dialog.closeTimer;
                    if (closeTimer != null) {
                        closeTimer.resume();
                    }
                }
                break;
            }
            case 3: {
                InterstitialDialog dialog = context.ad.adDialog;
                if (dialog != null) {
                    StarsVideoView videoView = dialog.videoView;
                    if (videoView != null) {
                        videoView.pause(false);
                    }
                    StarsCountdownImageView countdownView = dialog.closeButton;
                    if (countdownView != null) {
                        CountDownTimer2 timer = countdownView.countdownTimer;
                        if (timer != null) {
                            timer.pause();
                        }
                    }
                    StarsShakeView shakeView = dialog.shakeView;
                    if (shakeView != null) {
                        shakeView.pause();
                    }
                    StarsRotateView rotateView = dialog.rotateView;
                    if (rotateView != null) {
                        rotateView.pause();
                    }
                    StarsSlideView slideView = dialog.slideView;
                    if (slideView != null) {
                        slideView.pause();
                    }
                    // The sensor is unregistered while paused so it stays inactive until action 2
                    // registers it again.
                    if (dialog.motionSensor != null) {
                        AdTracker.getInstance().onPause(dialog.activity, dialog.uuid);
                        dialog.motionSensor.unregister();
                    }
                    CountDownTimer2 closeTimer = dialog.closeTimer;
                    if (closeTimer != null) {
                        closeTimer.pause();
                    }
                }
                break;
            }
            case 4: {
                // the deeplink target took over: report success and start timing the background stay
                InterstitialDialog dialog = context.ad.adDialog;
                // Success is reported only while a deeplink is marked as started. It uses the same
                // report call and arguments as the failure path in action 2, differing only in the
                // event name.
                if (dialog != null && DeeplinkTracker.getInstance().deeplinkStarted) {
                    StarsLog.d(dialog.slotId, "deeplink success");
                    DeeplinkTracker tracker = DeeplinkTracker.getInstance();
                    ExecutorService executor = EventTracker.executor;
                    tracker.report("DEEPLINK_SUCCESS", dialog.bidBean, dialog.mid, dialog.slotId, dialog.uuid);
                    StarsLog.hiddenInPrint().d("deeplink background start");
                    if (BidValidator.hasAds(dialog.bidBean) && BidValidator.isNotEmpty(dialog.bidBean.getAds().get(0).getEvents().getDpStartUrls())) {
                        EventTracker.trackEvent(dialog.requestId, "DEEPLINK_START", dialog.bidBean.getAds().get(0).getEvents().getDpStartUrls());
                    }
                    // This is wall-clock milliseconds. Action 1 later obtains its elapsed duration
                    // through DeeplinkTimer.getDuration.
                    DeeplinkTimer.getInstance().startTime = System.currentTimeMillis();
                }
                break;
            }
            case 5:
                // Destroys the whole ad rather than just pausing its views.
                context.ad.destroy();
                break;
        }
    }
}
