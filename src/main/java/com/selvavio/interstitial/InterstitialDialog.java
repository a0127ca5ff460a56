/*
 * Shows one interstitial ad from the first ad of a bid in a dialog that fills 80% of the display's
 * width and 70% of its height. onCreate sets the layout and calls initViews, which takes its
 * interaction settings from the ad's interaction data or else from the slot config. initViews then
 * renders cached image bytes or a video, inflates one shake, rotate or slide stub, sets up the
 * close button countdown and ends by calling reportShow. show() then starts video autoplay, the
 * countdown, motion sensing and the animations, and reportClick forwards clicks to the listener
 * and to tracking. dismiss calls release, which stops timers, views and the sensor and nulls the
 * shared references, so no method that reads them can run after it.
 */
package com.selvavio.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvavio.ad.ActivityEventHandler;
import com.selvavio.ad.InterstitialAdImpl;
import com.selvavio.ad.InterstitialContext;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CacheCleaner;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.interaction.AdTracker;
import com.selvavio.interaction.MotionSensorController;
import com.selvavio.interaction.SlideTouchListener;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.CountdownImageTimer;
import com.selvavio.open.widget.FeedbackDialog;
import com.selvavio.open.widget.StarsCountdownImageView;
import com.selvavio.open.widget.StarsRotateView;
import com.selvavio.open.widget.StarsShakeView;
import com.selvavio.open.widget.StarsSlideView;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @description: 插屏广告弹框
 */
public final class InterstitialDialog extends Dialog {

    public Activity activity;
    public BidBean bidBean;
    public InterstitialContext adListener;
    public StarsCountdownImageView closeButton;
    public ImageView imageView;
    /**
     * Copied from the AdSlot at construction and used as keys for statistics, AdTracker and
     * DeeplinkTracker; the AdSlot itself is not kept.
     */
    public final long mid;
    public final String uuid;
    public final long slotId;
    /**
     * 0 selects the image path in initViews; 1 or 2 selects the video path, is handed to
     * videoView.sourceType and makes show() turn on autoplay.
     */
    public int materialType;
    public StarsVideoView videoView;
    public ImageView soundButton;
    public MotionSensorController motionSensor;
    /**
     * Only created in reportShow when BidUtils.shouldStartCloseTimer allows it; a click or release
     * cancels it and sets it to null.
     */
    public CloseCountdownTimer closeTimer;
    /**
     * Set when either popup countdown is positive, and tells show() to start the close button's
     * countdown timer.
     */
    public boolean countdownActive;
    public boolean muted;
    public boolean fullScreenClick;
    /**
     * Set by reportShow; reportClick drops every click until it is true, and release clears it
     * again.
     */
    public boolean shown;
    /**
     * Once set, it blocks later listener click callbacks when the slot config does not allow
     * repeat clicks.
     */
    public boolean clicked;
    /**
     * This class only reads these four coordinates, passing them to trackClick and to the
     * click-position statistics.
     */
    public float downX = 0f;
    public float downY = 0f;
    public float upX = 0f;
    public float upY = 0f;
    public int interactionType;  //1代表全屏摇一摇，2代表图标摇一摇，3代表全屏点击旋转、4代表图标点击旋转,5代表滑动
    public StarsShakeView shakeView;
    public StarsRotateView rotateView;
    public StarsSlideView slideView;
    public int shakeSensitivity;    //摇一摇灵敏度，使用时乘以0.1转为浮点数
    public int rotateSensitivity;   //旋转灵敏度
    public int minSlideDistance;    //最小滑动距离
    public String requestId;
    public ConfigBean.SlotConfigBean slotConfig;

    /**
     * The dialog style is looked up by resource name, and the dialog is made non-cancelable, so
     * the back key does not close it.
     */
    public InterstitialDialog(
            Activity activity, BidBean bidBean, ConfigBean.SlotConfigBean slotConfig,
            AdSlot adSlot, String requestId, InterstitialContext adListener) {
        super(activity, ResourcesUtils.getStyleId(activity, "MyDialogStyle"));
        this.activity = activity;
        this.adListener = adListener;
        this.bidBean = bidBean;
        this.slotConfig = slotConfig;
        uuid = adSlot.getUuid();
        mid = adSlot.getMid();
        slotId = adSlot.getSlotId();
        this.requestId = requestId;
        setCancelable(false);
    }

    /**
     * Needs the content view from onCreate, because every view is looked up by resource name. Any
     * exception is logged and reported to the listener as error 21004, and the dialog is then
     * dismissed and released only when adListener is not null.
     */
    public final void initViews() {
        try {
            closeButton = findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_close"));
            imageView = findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_iv"));
            soundButton = findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_sound"));
            videoView = findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_video"));
            View btn_feedback = findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_btn_feedback"));
            btn_feedback.setOnClickListener(v -> {
                if (BidValidator.hasAds(bidBean)) {
                    FeedbackDialog.showFeedback(activity, bidBean.getAds().get(0));
                }
            });
            // Both countdowns stay 0 on the slot-config path, so the close button only gets a
            // countdown when the ad carries interaction data.
            int popupCloseCountdown = 0;
            int popupCountdown = 0;
            if (BidValidator.hasInteraction(bidBean)) {
                BidBean.AdsBean.InteractionBean interactionBean = bidBean.getAds().get(0).getInteraction();
                shakeSensitivity = interactionBean.getShake();
                rotateSensitivity = interactionBean.getRotate();
                minSlideDistance = interactionBean.getSlide();
                fullScreenClick = interactionBean.isFullScreenClick();
                // The interaction data stores whether sound is on, so muted is its inverse.
                muted = !interactionBean.isVideoSound();
                popupCountdown = interactionBean.getPopupCountdown();
                popupCloseCountdown = interactionBean.getPopupCloseCountdown();
            } else {
                shakeSensitivity = slotConfig.getShakeSensitivity();
                rotateSensitivity = slotConfig.getShakeSensitivity();
                minSlideDistance = slotConfig.getMinSlideDistance();
                // Full-screen click needs the config value to be exactly 1, and the video is muted
                // only when the config's sound value is 0.
                fullScreenClick = slotConfig.getFullScreenClick() == 1;
                muted = slotConfig.getVideoSound() == 0;
            }

            // Shake wins over rotate, and rotate wins over slide. For example, shake 0, rotate 5
            // and fullScreenClick false gives 4. When all three are 0, interactionType keeps its
            // current value, which is 0 unless it was set from outside.
            if (shakeSensitivity != 0) {
                if (fullScreenClick) {
                    interactionType = 1;
                } else {
                    interactionType = 2;
                }
            } else if (rotateSensitivity != 0) {
                if (fullScreenClick) {
                    interactionType = 3;
                } else {
                    interactionType = 4;
                }
            } else if (minSlideDistance != 0) {
                interactionType = 5;
            }

            String url = "";
            if (BidValidator.hasImage(bidBean)) {
                url = bidBean.getAds().get(0).getCreative().getAdm().getImgs().get(0).getUrl();
            }
            BidBean.AdsBean.CreativeBean.AdmBean.VideoBean videoBean = null;
            if (BidValidator.hasVideo(bidBean)) {
                videoBean = bidBean.getAds().get(0).getCreative().getAdm().getVideos().get(0);
            }

            // The cached image bytes serve two uses: they are the whole creative on the image path
            // and an optional cover image on the video path.
            byte[] imgBytes = CacheCleaner.getInstance().getCacheBytes(1, url);
            // Image path. Without cached bytes the ad cannot render, so the listener gets error
            // 21004, the dialog is dismissed and released, and the early return skips the
            // interaction setup and reportShow.
            if (materialType == 0 && !TextUtils.isEmpty(url)) {
                soundButton.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                if (imgBytes == null) {
                    if (adListener != null) {
                        StarsLog.d(adListener.ad.slotId, "ad error");
                        StarsInterstitialAd.InterstitialAdListener listener = adListener.ad.listener;
                        if (listener != null) {
                            listener.onInterstitialAdShowError(new StarsAdError(
                                    "21004",
                                    adListener.activity.getString(ResourcesUtils.getStringId(adListener.activity, "stars_render_error"))));
                        }
                    }
                    super.dismiss();
                    release();
                    return;
                }
                Bitmap loadedImage = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), loadedImage);
                imageView.setImageDrawable(bitmapDrawable);
            } else if ((materialType == 1 || materialType == 2) && videoBean != null && !TextUtils.isEmpty(videoBean.getUrl())) {
                soundButton.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                CacheCleaner cacheCleaner = CacheCleaner.getInstance();
                File videoFile = new File(cacheCleaner.cacheDir, CacheCleaner.getFileName(videoBean.getUrl()));
                videoView.sourceType = materialType;
                videoView.cacheFile = videoFile;
                videoView.videoUrl = videoBean.getUrl();
                videoView.setMuted(muted);
                videoView.setMode(3);
                videoView.setPlayerCallBack(new VideoPlayerCallback(this));
                // A selected sound button means sound is on, so it mirrors muted in reverse.
                soundButton.setSelected(!muted);
                soundButton.setOnClickListener(new SoundClickListener(this));
                // A cached image, if any, is decoded into the image view with CENTER_CROP scaling;
                // a missing image does not stop the video path.
                if (imgBytes != null) {
                    Bitmap loadedImage = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), loadedImage);
                    imageView.setImageDrawable(bitmapDrawable);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            ConstraintLayout rootView = findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_root"));   //根布局

            // Java matches by case label, so placing default first changes nothing. Case 0 falls
            // into the shake branch, so an ad with no interaction still inflates the shake stub,
            // hides its shake view, and gets button listeners unless fullScreenClick is set.
            switch (interactionType) {
                default:
                    break;
                case 0:
                case 1:     //摇一摇
                case 2:     //摇一摇
                    ((ViewStub) findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_shake_layout"))).inflate();

                    shakeView = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_view"));
                    // A zero sensitivity hides the animation and its label, and the null shakeView
                    // keeps show() from registering a motion sensor.
                    if (shakeSensitivity == 0) {
                        shakeView.setVisibility(View.GONE);
                        shakeView = null;
                        findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_tv_view")).setVisibility(View.GONE);
                    }

                    LinearLayout rotateViewGroup = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_btn_view"));
                    // With full-screen click, the whole root view takes touches and clicks and the
                    // button group is hidden; otherwise only the button group responds.
                    if (fullScreenClick) {  //全屏点击
                        rotateViewGroup.setVisibility(View.GONE);
                        rootView.setOnTouchListener(new ShakeTouchListener(this));
                        rootView.setOnClickListener(new ShakeClickListener(this));
                    } else {    //非全屏点击
                        rotateViewGroup.setOnTouchListener(new ShakeButtonTouchListener(this));
                        rotateViewGroup.setOnClickListener(new ShakeButtonClickListener(this));
                    }
                    break;
                case 3:     //旋转
                case 4:     //旋转
                    ((ViewStub) findViewById(ResourcesUtils.getViewId(activity, "starsad_interstitial_rotate_layout"))).inflate();
                    // Only one stub is inflated per switch, so at most one of shakeView,
                    // rotateView and slideView is non-null when show() runs.
                    rotateView = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_view"));
                    if (rotateSensitivity == 0) {
                        rotateView.setVisibility(View.GONE);
                        rotateView = null;
                        findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_tv_view")).setVisibility(View.GONE);
                    }

                    LinearLayout rotateBtnViewGroup = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_btn_view"));
                    if (fullScreenClick) {  //全屏点击
                        rotateBtnViewGroup.setVisibility(View.GONE);
                        rootView.setOnTouchListener(new RotateTouchListener(this));
                        rootView.setOnClickListener(new RotateClickListener(this));
                    } else {   //非全屏点击
                        rotateBtnViewGroup.setOnTouchListener(new RotateButtonTouchListener(this));
                        rotateBtnViewGroup.setOnClickListener(new RotateButtonClickListener(this));
                    }
                    break;
                case 5:     //滑动
                    ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_slide_layout"))).inflate();
                    slideView = findViewById(ResourcesUtils.getViewId(activity, "starsad_slide_view"));
                    slideView.setPhoneSize(40);
                    // The slide threshold is minSlideDistance, and slide handling goes to
                    // SlideActionListener with this dialog.
                    rootView.setOnTouchListener(new SlideTouchListener(minSlideDistance, new SlideActionListener(this)));
                    break;
            }

            // popupCloseCountdown wins over popupCountdown. With it, the close button starts
            // hidden, without outline and disabled, with CloseCountdownCallback attached. With
            // only popupCountdown, the button stays visible with an outline and uses
            // CountdownCallback. With neither, no countdown runs.
            if (popupCloseCountdown > 0) {
                closeButton.setVisibility(View.GONE);
                closeButton.setDrawOutLine(false);
                closeButton.setCountdownTime(popupCloseCountdown);
                closeButton.setEnabled(false);
                closeButton.setCallBack(new CloseCountdownCallback(this));
                countdownActive = true;
            } else if (popupCountdown > 0) {
                closeButton.setDrawOutLine(true);
                closeButton.setCountdownTime(popupCountdown);
                closeButton.setCallBack(new CountdownCallback(this));
                countdownActive = true;
            } else {
                closeButton.setDrawOutLine(false);
                countdownActive = false;
            }

            // The click listener is attached in every case, even while the button is disabled or
            // hidden.
            closeButton.setOnClickListener(new CloseClickListener(this));

            // initViews runs from onCreate, which Dialog.show() triggers on first display, so the
            // impression is reported before show() starts playback, countdowns or sensors.
            reportShow();
        } catch (Exception e) {
            StarsLog.e(e);
            if (adListener != null) {
                StarsLog.d(adListener.ad.slotId, "ad error");
                StarsInterstitialAd.InterstitialAdListener listener = adListener.ad.listener;
                if (listener != null) {
                    listener.onInterstitialAdShowError(new StarsAdError(
                            "21004",
                            adListener.activity.getString(ResourcesUtils.getStringId(adListener.activity, "stars_render_error"))));
                }
                super.dismiss();
                release();
            }
        }
    }

    /**
     * The ad is deleted from the database by its adId. The first call creates an
     * ActivityEventHandler and registers it in AdCacheManager. Then the listener hears
     * onInterstitialAdShow, impression URLs and statistics are sent, and the auto-close timer is
     * started or restarted.
     */
    public final void reportShow() {
        StarsLog.i(slotId, "interstitial view show");
        if (adListener != null) {
            StarsLog.i(adListener.ad.slotId, "interstitial ad show");
            DataHelperFactory.getInstance().deleteAdById(adListener.ad.adId);
            InterstitialAdImpl ad = adListener.ad;
            if (ad.eventHandler == null) {
                ad.eventHandler = new ActivityEventHandler(adListener);
                // A WeakReference keeps the cache manager's list from holding the handler, and
                // through it the listener, in memory.
                AdCacheManager.getInstance().listeners.add(new WeakReference<>(adListener.ad.eventHandler));
            }
            StarsInterstitialAd.InterstitialAdListener listener = adListener.ad.listener;
            if (listener != null) {
                listener.onInterstitialAdShow();
            }
        }

        shown = true;
        List<String> imp = null;
        if (BidValidator.hasEvents(bidBean)) {
            imp = bidBean.getAds().get(0).getEvents().getImpUrls();
        }
        if (BidValidator.isNotEmpty(imp)) {
            if (slotConfig != null && slotConfig.getChargeType() != 0 && !TextUtils.isEmpty(null)) {
                EventTracker.trackImpression(requestId, null, imp);
            } else {
                // The impression carries the first ad's bid price as a string, along with the
                // request id and the impression URLs.
                EventTracker.trackImpression(requestId, String.valueOf(bidBean.getAds().get(0).getBidPrice()), imp);
            }
        }
        StatisticsImpl.getInstance().sendBuriedData("interstitial_do_show_action", new BuriedDataBuilder(mid, slotId, uuid));
        // An existing timer is cancelled before start() so that only one auto-close countdown
        // runs.
        if (BidUtils.shouldStartCloseTimer(bidBean)) {
            if (closeTimer == null) {
                closeTimer = new CloseCountdownTimer(this);
            } else {
                closeTimer.cancel();
            }
            closeTimer.start();
        }
    }

    @Override
    public final void dismiss() {
        // Every dismissal, including the error paths' super.dismiss followed by release, ends with
        // release, so no references, timers or sensors outlive the dialog.
        super.dismiss();
        release();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourcesUtils.getLayoutId(activity, "starsad_interstitial_dialog"));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The cast truncates. For example, a 1080×2340 display gives a 864×1638 window.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.7);
        getWindow().setAttributes(params);
        // initViews must come after setContentView, or its findViewById lookups would find
        // nothing.
        initViews();
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on the first call, so the views and fields initViews sets
        // exist before the lines below use them.
        super.show();
        if (materialType == 1 || materialType == 2) {
            videoView.setAutoPlay(true);
        }
        if (countdownActive) {
            if (closeButton.countdownTimer == null) {
                // The timer is created lazily from the button's countdownTime, which initViews set
                // through setCountdownTime.
                closeButton.countdownTimer = new CountdownImageTimer(closeButton, closeButton.countdownTime);
            }
            closeButton.countdownTimer.start();
        }
        if (shakeView != null) {
            // The sensor is only created for a shake or rotate view that survived initViews; a
            // null view means sensitivity was 0.
            motionSensor = new MotionSensorController(activity, new MotionListener(this));
            if (shakeSensitivity != 0) {
                // The stored integer is scaled by 0.1, so a shake value of 15 becomes a
                // sensitivity of 1.5f.
                motionSensor.sensitivity = shakeSensitivity * 0.1f;
            }
            // Tracking type 3 is registered here and removed by untrack in release.
            AdTracker.getInstance().track(activity, uuid, 3);
            motionSensor.register();
            shakeView.start();
        }
        if (rotateView != null) {
            motionSensor = new MotionSensorController(activity, new MotionListener(this));
            if (rotateSensitivity != 0) {
                motionSensor.sensitivity = rotateSensitivity * 0.1f;
            }
            AdTracker.getInstance().track(activity, uuid, 3);
            motionSensor.register();
            rotateView.start();
        }
        if (slideView != null) {
            slideView.start();
        }
    }

    /**
     * singnify is passed unchanged to trackClick. Clicks before reportShow are ignored completely.
     * The listener is notified when shouldNotifyClick holds and either repeats are allowed or this
     * is the first click. For example, with repeats disallowed, the first click notifies and the
     * second does not. Deep-link handling, click URLs and statistics run on every accepted click.
     */
    public final void reportClick(int singnify) {
        StarsLog.i(slotId, "interstitial view click");
        if (!shown) {
            return;
        }
        if (BidUtils.shouldNotifyClick(bidBean) && (BidUtils.allowsRepeatClick(slotConfig)
                    || (!BidUtils.allowsRepeatClick(slotConfig) && !clicked))
        ) {
            if (adListener != null) {
                StarsLog.i(adListener.ad.slotId, "interstitial ad click");
                StarsInterstitialAd.InterstitialAdListener listener = adListener.ad.listener;
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            }
        }
        // The first click also stops the auto-close timer, so the dialog stays until it is closed
        // another way.
        clicked = true;
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }

        // The deep-link result from handleClick is recorded with the press-down position in the
        // click statistics.
        String deepLink = DeeplinkTracker.getInstance().handleClick(activity, bidBean, mid, slotId, uuid);
        if (BidValidator.hasEvents(bidBean)) {
            EventTracker.trackClick(requestId,
                    bidBean.getAds().get(0).getEvents().getClickUrls(),
                    downX, downY, upX, upY, singnify);
        }
        StatisticsImpl.getInstance().sendBuriedData("interstitial_do_click_action",
                new BuriedDataBuilder(
                        mid, slotId, uuid
                ).setClickPosition(
                        downX, downY, deepLink
                )
        );
    }

    /**
     * Order matters here: bidBean is still needed for the VIDEO_CLOSE URLs and activity for
     * untrack, so both are nulled only near the end. The video view is found in initViews even on
     * the image path, so VIDEO_CLOSE fires whenever the view exists and the ad has such URLs.
     */
    public final void release() {
        if (closeButton != null) {
            if (closeButton.countdownTimer != null) {
                closeButton.countdownTimer.cancel();
                closeButton.countdownTimer = null;
            }
            closeButton = null;
        }
        if (videoView != null) {
            if (BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(bidBean.getAds().get(0).getEvents().getVideoCloseUrls())) {
                EventTracker.trackEvent(requestId,"VIDEO_CLOSE",
                        bidBean.getAds().get(0).getEvents().getVideoCloseUrls());
            }
            videoView.release();
            videoView = null;
        }
        if (shakeView != null) {
            shakeView.release();
            shakeView = null;
        }
        if (rotateView != null) {
            rotateView.release();
            rotateView = null;
        }
        if (slideView != null) {
            slideView.release();
            slideView = null;
        }
        // Unregistering the sensor stops motion callbacks from reaching a dialog whose views are
        // already released.
        if (motionSensor != null) {
            motionSensor.unregister();
            motionSensor = null;
        }
        AdTracker.getInstance().untrack(activity, uuid);
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (adListener != null) {
            adListener = null;
        }
        if (bidBean != null) {
            bidBean = null;
        }
        if (slotConfig != null) {
            slotConfig = null;
        }
        // The flags go back to their defaults and requestId becomes an empty string rather than
        // null.
        countdownActive = false;
        muted = false;
        fullScreenClick = false;
        shown = false;
        requestId = "";
    }

}
