/*
 * Implements a native ad. The constructor builds a bid request for a slot and posts it
 * asynchronously, and it arms a TimeoutTimer when the slot config gives a nonzero timeout.
 * handleLoadSuccess and failLoad report to the load listener only when there is no timer or
 * cancel() on it still succeeds. Once loaded, bindView wires the touch and click listeners,
 * registers a visibility listener and calls showAd; clickAd does nothing until showAd has set
 * shown. destroy releases the views, listeners and timers and resets the ids and flags, which
 * makes isValid false again.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.MaterialBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.StartsVideoListener;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.video.StarsVideoView;

import com.selvavio.ad2.AdCache;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdLoader;
import com.selvavio.ad2.ActivityResolver;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CacheCleaner;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.ad2.ShakeHintRunnable;
import com.selvavio.ad2.TimeoutTimer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class NativeAdImpl implements StarsNativeAd {
    public View clickView;
    /**
     * Set on every click after show; when repeat clicks are not allowed, it stops further
     * onNativeAdClick calls.
     */
    public boolean clicked;
    public long mediaId;
    /**
     * Created in showAd when BidUtils.shouldStartTimer allows it, cancelled and dropped on the
     * first click after show, and paused and dropped in destroy.
     */
    public MotionResetTask showTimer;
    public long slotId;
    /**
     * Taken from the bid's interaction when present; otherwise it is true when the slot's video
     * sound setting is 0.
     */
    public boolean videoMuted;
    public ConstraintLayout videoContainer;
    public StarsVideoView videoView;
    public List clickViews;
    public StarsNativeAd.NativeAdListener adListener;
    public StartsVideoListener videoListener;
    public Activity activity;
    /**
     * Gate for clickAd; showAd sets it and destroy clears it.
     */
    public boolean shown;
    public List extraClickViews;
    public BidBean bidBean;
    public VisibilityListener visibilityListener;
    public NativeAdMuteListener videoCallback;
    public ViewGroup adContainer;
    /**
     * True from the end of handleLoadSuccess until destroy; isValid returns it.
     */
    public boolean valid = false;
    /**
     * Used as the impression price only when the slot's charge type is nonzero; if it is empty,
     * the bid price is reported instead.
     */
    public String chargePrice;
    /**
     * Null before load and empty when the bid has no video; TextUtils.isEmpty treats both as no
     * video, for isVideo and getMediaView alike.
     */
    public String videoUrl;

    /**
     * Coordinates passed to click tracking; downX and downY also go into the click statistic.
     */
    public float downX = 0.0F;
    public float downY = 0.0F;
    public float touchX = 0.0F;
    public float touchY = 0.0F;

    public ConfigBean.SlotConfigBean slotConfig;
    public TimeoutTimer timeoutTimer;

    public String adId;
    public String bidId;

    public String requestUuid;
    /**
     * Set to 1 when the video file already exists with nonzero length and to 2 when a download was
     * started; it stays 0 otherwise and is copied into the video view.
     */
    public int videoCacheState;
    /**
     * A value of 0 disables the shake hint in showAd; any other value is passed to
     * ShakeHintRunnable.
     */
    public int shakeSensitivity;

    public NativeAdImpl(AdSlot slot, Activity activity, final StarsAdManage.StarsNativeListener adListener) {
        // If the SDK is not initialised, the load fails at once and no request is built.
        if(!SelvaVioSDK.isInit()) {
            adListener.onNativeLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
        } else {
            try {
                slotId = slot.getSlotId();
                StarsLog.i(slotId, "native do load", new Object[0]);

                // The slot's media id is overwritten with the SDK-wide constant before it is read
                // back into mediaId.
                slot.setMid(CoreConstant.MEDIA_ID);

                mediaId = slot.getMid();
                String requestId = slot.getRequestId();
                // A fresh UUID always goes into requestUuid for statistics, but the slot carries
                // the caller's request id when one is given. For example, request id "r1" goes to
                // the slot while requestUuid stays random.
                requestUuid = UUID.randomUUID().toString();

                if (TextUtils.isEmpty(requestId)) {
                    slot.setUuid(requestUuid);
                } else {
                    slot.setUuid(requestId);
                }

                this.activity = activity;
                StatisticsImpl.getInstance().sendBuriedData("native_do_load_action", new BuriedDataBuilder(mediaId, slotId, requestUuid));
                DeeplinkTimer deeplinkTimer = DeeplinkTimer.getInstance();
                // Clears the shared deeplink timer so that start and end times from an earlier ad
                // do not carry into this load.
                deeplinkTimer.startTime = deeplinkTimer.endTime = 0L;

                StarsLog.i(slotId, String.format(Locale.CHINA, "start ad request mid:%d,slotId:%d", mediaId, slotId), new Object[0]);
                IHttpClient httpClient = HttpClientFactory.getAsyncClient();
                httpClient.addBidHeader();
                List configs = new ArrayList<>();
                // builderBidRequest fills configs as a side effect; a null result is reported as a
                // slot id error and nothing is posted.
                JSONObject jsonObject = httpClient.builderBidRequest(slot, StarsInitializerImpl.bidders, configs);

                if(jsonObject == null) {
                    StarsLog.w(slotId, "广告位ID错误,请检查参数后重试", new Object[0]);
                    adListener.onNativeLoadFail(new StarsAdError("25001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                } else {
                    // The first config is taken as this slot's config. It supplies the timeout
                    // now, and later the sound, shake and charge settings.
                    slotConfig = (ConfigBean.SlotConfigBean)configs.get(0);

                    int timeout = slotConfig.getTimeout();

                    // A timeout of 0 leaves timeoutTimer null, so the null check in the result
                    // paths always passes.
                    if(timeout != 0) {
                        NativeAdTimeoutTask task = new NativeAdTimeoutTask(this, adListener);
                        timeoutTimer = new TimeoutTimer(timeout, task);
                    }

                    String url = new URL("https", "exchange.example", "/bid?mid=" + mediaId).toString();
                    httpClient.post(url, jsonObject.toString(), true, new NativeAdResponseHandler(this, adListener, activity));
                }
            } catch (Throwable e) {
                StarsLog.e(e, "native ad render fail");
                // Setup errors go through failLoad, so they face the same timer check as every
                // other load result.
                failLoad(adListener, new StarsAdError("25009", "unknow ad load error"));
            }
        }
    }

    /**
     * Requires bidBean to be set with at least one ad. It reads the ids, interaction settings and
     * video URL from the first ad and starts a cache download if needed. It then marks the ad
     * valid and notifies the listener, but only if the timer check passes.
     */
    public final void handleLoadSuccess(StarsAdManage.StarsNativeListener adListener) {
        // A timer that can no longer be cancelled has already reported the timeout
        if(timeoutTimer == null || timeoutTimer.cancel()) {
            bidId = BidUtils.getBidId(bidBean);
            adId = ((BidBean.AdsBean)bidBean.getAds().get(0)).getId();
            // Bid-level interaction settings take precedence over the slot config. Without them, a
            // config sound value of 0 means muted, and the shake sensitivity comes from the
            // config.
            if(BidValidator.hasInteraction(bidBean)) {
                shakeSensitivity = ((BidBean.AdsBean)bidBean.getAds().get(0)).getInteraction().getShake();
                videoMuted = !((BidBean.AdsBean)bidBean.getAds().get(0)).getInteraction().isVideoSound();
            } else {
                videoMuted = slotConfig.getVideoSound() == 0;
                shakeSensitivity = slotConfig.getShakeSensitivity();
            }

            videoUrl = "";
            if(BidValidator.hasVideo(bidBean)) {
                videoUrl = ((BidBean.AdsBean.CreativeBean.AdmBean.VideoBean)((BidBean.AdsBean)bidBean.getAds().get(0)).getCreative().getAdm().getVideos().get(0)).getUrl();
            }

            if(!TextUtils.isEmpty(videoUrl)) {
                CacheCleaner cacheCleaner = CacheCleaner.getInstance();
                String url = videoUrl;
                File cacheFile = new File(cacheCleaner.cacheDir, CacheCleaner.getFileName(url));
                // A cached file counts only if it exists and is non-empty; a zero-length file
                // triggers a fresh download to the same path.
                if(cacheFile.exists() && cacheFile.length() > 0L) {
                    videoCacheState = 1;
                } else {
                    videoCacheState = 2;
                    // The download callback is kept in videoCallback so that destroy can drop it.
                    videoCallback = new NativeAdMuteListener(this);
                    ConcurrentHashMap downloads = AdCache.downloads;
                    AdLoader.INSTANCE.download(videoUrl, cacheFile, videoCallback);
                }
            }

            StarsLog.i(slotId, "native ad load success", new Object[0]);
            // valid is set before the callback, so isValid already returns true inside
            // onNativeLoadSuccess.
            valid = true;
            EventTracker.prepare();
            adListener.onNativeLoadSuccess(this);
        } else {
            StarsLog.i(slotId, "load success but request timeout", new Object[0]);
        }
    }

    public final void failLoad(final StarsAdManage.StarsNativeListener adListener, StarsAdError error) {
        // Same timer gate as handleLoadSuccess, so a failure is not reported once cancel() on the
        // timer has returned false.
        if(timeoutTimer == null || timeoutTimer.cancel()) {
            adListener.onNativeLoadFail(error);
        }
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    @Override
    public final void stratVideo() {
        if(videoView != null) {
            videoView.play();
        }
    }

    @Override
    public final void pauseVideo() {
        if(videoView != null) {
            videoView.pause(true);
        }
    }

    @Override
    public final int getECPM() {
        // Returns 0 when the bid has no ads; otherwise it returns the first ad's bid price.
        return !BidValidator.hasAds(bidBean)?0:((BidBean.AdsBean)bidBean.getAds().get(0)).getBidPrice();
    }

    @Override
    public final View getMediaView() {
        try {
            // Builds the container and player only once, and later calls return the same
            // container. It returns null for a non-video ad, when there is no activity, or on any
            // error.
            if(activity != null && !TextUtils.isEmpty(videoUrl)) {
                if(videoContainer == null && videoView == null) {
                    videoContainer = new ConstraintLayout(this.activity);
                    videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
                    videoView = new StarsVideoView(this.activity);
                    // The player is constrained to all four edges of the container, so it fills
                    // it.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
                    params.startToStart = 0;
                    params.endToEnd = 0;
                    params.topToTop = 0;
                    params.bottomToBottom = 0;
                    videoView.setLayoutParams(params);
                    // Points the player at the same cache path that handleLoadSuccess checked or
                    // downloaded to, together with the cache state recorded at that time.
                    File cacheFile = new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(videoUrl));
                    videoView.cacheState = videoCacheState;
                    videoView.cacheFile = cacheFile;
                    videoView.videoUrl = videoUrl;
                    videoView.setMuted(videoMuted);
                    videoView.setMode(4);
                    // Autoplay is off, so playback waits for stratVideo.
                    videoView.setAutoPlay(false);
                    videoView.setPlayerCallBack(new VideoEventTracker(this));
                    videoContainer.setBackgroundColor(-16777216);
                    videoContainer.addView(this.videoView);
                }
                return videoContainer;
            }
            return null;
        } catch (Throwable e) {
            StarsLog.e(e);
            return null;
        }
    }

    @Override
    public final boolean isVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    @Override
    public final void setNativeAdListener(StarsNativeAd.NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void setVideoListener(StartsVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public final MaterialBean getAdData() {
        try {
            MaterialBean materialBean = new MaterialBean();
            // Copies only the non-null parts of the first ad. With no ads an empty MaterialBean is
            // returned; null is returned only when an exception is caught.
            if(BidValidator.hasAds(bidBean)) {

                if(((BidBean.AdsBean)bidBean.getAds().get(0)).getAdApp() != null) {
                    materialBean.setAdApp(((BidBean.AdsBean)bidBean.getAds().get(0)).getAdApp());
                }

                if(((BidBean.AdsBean)bidBean.getAds().get(0)).getWxInfo() != null) {
                    materialBean.setWxInfo(((BidBean.AdsBean)bidBean.getAds().get(0)).getWxInfo());
                }

                if(((BidBean.AdsBean)bidBean.getAds().get(0)).getCreative() != null) {
                    materialBean.setCreative(((BidBean.AdsBean)bidBean.getAds().get(0)).getCreative());
                }
            }

            return materialBean;
        } catch (Throwable e) {
            StarsLog.e(e);
            return null;
        }
    }

    @Override
    public final void bidingWin(String variableValue) {
        try {
            if(BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getWinUrls())) {
                // With no slot config or a charge type of 0, the bid's own price is sent and the
                // passed value is ignored; otherwise the caller's value is sent. For example, a
                // bid price of 120 with charge type 0 sends "120".
                if(slotConfig == null || slotConfig.getChargeType() == 0) {
                    EventTracker.trackWin(bidId, String.valueOf(((BidBean.AdsBean)bidBean.getAds().get(0)).getBidPrice()), ((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getWinUrls());
                    return;
                }

                EventTracker.trackWin(bidId, variableValue, ((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getWinUrls());
            }

        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public final void bidingLoss(String lossReason, String winPrice) {
        try {
            if(BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getLoseUrls())) {
                EventTracker.trackLoss(bidId, ((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getLoseUrls(), lossReason, winPrice);
            }

            // The stored ad record is updated even when there are no loss URLs to call.
            DataHelperFactory.getInstance().updateAdById(adId);
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public final void destroy() {
        StarsLog.d(slotId, "native ad destroy", new Object[0]);
        // adId is null before load and empty after an earlier destroy; in both cases the record
        // update is skipped.
        if(!TextUtils.isEmpty(adId)) {
            DataHelperFactory.getInstance().updateAdById(adId);
        }

        if(adListener != null) {
            adListener = null;
        }

        if(videoListener != null) {
            videoListener = null;
        }

        if(videoCallback != null) {
            videoCallback = null;
        }

        if(videoView != null) {
            videoView.release();
            videoView = null;
        }

        if(videoContainer != null) {
            videoContainer.removeAllViews();
            videoContainer = null;
        }

        if(adContainer != null) {
            // The touch listener comes off the container before its children are cleared.
            adContainer.setOnTouchListener(null);
            adContainer.removeAllViews();
            adContainer = null;
        }

        if(clickViews != null && !clickViews.isEmpty()) {
            for (Object o: clickViews) {
                ((View) o).setOnClickListener(null);
            }

            clickViews = null;
        }

        if(clickView != null) {
            clickView.setOnClickListener(null);
            clickView = null;
        }

        if(extraClickViews != null && !extraClickViews.isEmpty()) {
            for (Object o :
                    extraClickViews)
                ((View) o).setOnClickListener(null);

            extraClickViews = null;
        }

        if(bidBean != null) {
            bidBean = null;
        }

        if(slotConfig != null) {
            slotConfig = null;
        }

        if(timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer = null;
        }

        if(visibilityListener != null) {
            // Removes the listener that bindView registered with AdCacheManager.
            AdCacheManager.getInstance().remove(visibilityListener);
            visibilityListener = null;
        }

        if(activity != null) {
            activity = null;
        }

        if(showTimer != null) {
            showTimer.pause();
            showTimer = null;
        }

        // After this reset, isValid returns false and clickAd only logs.
        valid = false;
        shown = false;
        clicked = false;
        adId = "";
        bidId = "";
        requestUuid = "";
        chargePrice = "";
    }

    /**
     * Fires the show callback, marks the ad as shown, tracks the impression and sends the show
     * statistic. It then starts the motion timer and the shake hint when they are enabled.
     */
    public final void showAd() {
        StarsLog.i(slotId, "native ad show", new Object[0]);

        if(adListener != null) {
            adListener.onNativeAdShow();
        }

        shown = true;

        if(BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getImpUrls())) {
            // The charge price is used only when a config exists with a nonzero charge type and
            // chargePrice is non-empty. For example, charge type 1 with chargePrice "85" reports
            // 85, while charge type 0 reports the bid price.
            if(slotConfig == null || slotConfig.getChargeType() == 0 || TextUtils.isEmpty(chargePrice)) {
                EventTracker.trackImpression(bidId, String.valueOf(((BidBean.AdsBean)bidBean.getAds().get(0)).getBidPrice()), ((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getImpUrls());
            } else {
                EventTracker.trackImpression(bidId, chargePrice, ((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getImpUrls());
            }
        }

        StatisticsImpl.getInstance().sendBuriedData("native_do_show_action", new BuriedDataBuilder(mediaId, slotId, requestUuid));

        if(BidUtils.shouldStartTimer(bidBean)) {
            // A repeated show cancels the existing timer and restarts it instead of creating a
            // second one.
            if(showTimer == null) {
                showTimer = new MotionResetTask(this);
            } else {
                showTimer.cancel();
            }

            showTimer.start();
        }

        int shake = shakeSensitivity;
        if(shake != 0) {
            ViewGroup container = adContainer;
            String uuid = requestUuid;

            ShakeCallback callback = new ShakeCallback(this);
            // The hint is posted to run later through the container; without a container no hint
            // is shown.
            if(container != null) {
                ShakeHintRunnable runnable = new ShakeHintRunnable(container, uuid, shake, callback);
                container.post(runnable);
            }
        }

    }

    @Override
    public final void bindView(ViewGroup adContainer, List clickViews, View clickView, List extraClick) {
        try {
            if(adContainer != null) {
                Activity activity = ActivityResolver.findActivity(adContainer);

                if(activity != null) {
                    this.activity = activity;

                    // The stored ad record is deleted once the ad is bound for display, and again
                    // in the catch block on any failure.
                    DataHelperFactory.getInstance().deleteAdById(adId);

                    this.adContainer = adContainer;
                    this.clickViews = clickViews;
                    this.clickView = clickView;
                    this.extraClickViews = extraClick;
                    adContainer.setOnTouchListener(new NativeAdTouchListener(this));

                    if(clickViews != null && !clickViews.isEmpty()) {
                        for (Object clickItem: clickViews) {
                            View view = (View) clickItem;
                            view.setOnClickListener(new ViewClickListener(this));
                        }
                    }

                    if(clickView != null) {
                        // The single clickView gets an ActivityClickListener that holds the
                        // resolved activity, unlike the views in the two lists.
                        clickView.setOnClickListener(new ActivityClickListener(this, activity));
                    }

                    if(extraClick != null && !extraClick.isEmpty()) {
                        for (Object aExtraClick : extraClick) {
                            View view = (View) aExtraClick;
                            view.setOnClickListener(new ExtraClickListener(this));
                        }
                    }

                    visibilityListener = new VisibilityListener(this);
                    AdCacheManager cacheManager = AdCacheManager.getInstance();
                    VisibilityListener listener = visibilityListener;
                    // The manager holds only a WeakReference; the strong reference stays in
                    // visibilityListener until destroy.
                    cacheManager.listeners.add(new WeakReference(listener));
                    // showAd runs straight away at bind time, so the impression is tracked when
                    // the ad is bound.
                    showAd();
                } else {
                    if(adListener != null) {
                        adListener.onNativeAdShowError(new StarsAdError("25008", "activity is null,check activity"));
                    }
                }
            } else {
                StarsLog.w(slotId, "ad show fail viewGroup is null", new Object[0]);

                if(adListener != null) {
                    adListener.onNativeAdShowError(new StarsAdError("25008", "ad show fail viewGroup is null"));
                }
            }
        } catch (Throwable e) {
            StarsLog.e(e, "native ad render fail");
            DataHelperFactory.getInstance().deleteAdById(adId);
            if(adListener != null) {
                adListener.onNativeAdShowError(new StarsAdError("25008", activity.getString(ResourcesUtils.getStringId(activity,"stars_native_bind_view_error"))));
            }
        }

    }

    /**
     * Ignores clicks before show. After show it may notify the app and always records the click
     * and stops the show timer. It tracks the click URLs with the touch coordinates and clickType,
     * hands the click to DeeplinkTracker, and sends a statistic with the action string it returns.
     */
    public final void clickAd(int clickType) {
        StarsLog.i(slotId, "native ad click", new Object[0]);
        if(shown) {
            // The condition reduces to shouldNotifyClick, a set listener, and either repeat clicks
            // allowed or no earlier click. For example, with repeats disallowed, a second click
            // skips the callback but is still tracked.
            if(BidUtils.shouldNotifyClick(bidBean) && (BidUtils.allowsRepeatClick(slotConfig) || !BidUtils.allowsRepeatClick(slotConfig) && !clicked) && adListener != null) {
                adListener.onNativeAdClick();
            }

            clicked = true;

            if(showTimer != null) {
                showTimer.cancel();
                showTimer = null;
            }

            if(BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getClickUrls())) {
                EventTracker.trackClick(bidId, ((BidBean.AdsBean)bidBean.getAds().get(0)).getEvents().getClickUrls(), downX, downY, touchX, touchY, clickType);
            }

            String clickAction = DeeplinkTracker.getInstance().handleClick(activity, bidBean, mediaId, slotId, requestUuid);
            StatisticsImpl.getInstance().sendBuriedData("native_do_click_action", new BuriedDataBuilder(mediaId, slotId, requestUuid)
                    .setClickPosition(downX, downY, clickAction));
        }
    }
}
