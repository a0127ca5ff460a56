/*
 * Loads and shows one native express ad. The constructor checks SDK init, builds the bid request
 * from the slot, starts an optional timeout timer and posts the request, handing this instance and
 * the listener to NativeExpressLoadHandler; setup errors go through failLoad. startBidding expects
 * bidBean to be set, records the first ad's id and bid token, and passes the bid to AdLoader with
 * a NativeExpressLoadCallback. bindView shows the ad only while valid is true, building one
 * AdController per instance and attaching it to the caller's container, and bidingWin and
 * bidingLoss report the auction outcome. destroy detaches listeners and views, cancels the timer
 * and clears the bid, view and listener references.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.selvavio.ad2.ActivityResolver;
import com.selvavio.ad2.AdCache;
import com.selvavio.ad2.AdLoader;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.EventTracker;
import com.selvavio.ad2.TimeoutTimer;
import com.selvavio.ad3.AdController;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;
import com.selvavio.open.logging.StarsLog;

import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 信息流广告
 */
public final class NativeExpressAdImpl implements StarsNativeExpressAd {
    public long slotId;
    public long mid;
    public String adId;
    public int width;
    public String uuid;
    public BidBean bidBean;
    /**
     * Bid id taken from BidUtils.getBidId, sent with win and loss reports and handed to
     * AdController.
     */
    public String bidToken;
    public AdSlot adSlot;
    public Activity activity;
    public ViewGroup container;
    /**
     * Created by the first bindView that passes the checks and reused after that; destroy nulls
     * it.
     */
    public AdController expressView;
    public NativeExpressAdListener adListener;
    public NativeExpressLoadCallback loadListener;

    public int layoutType;

    public ConfigBean.SlotConfigBean slotConfig;
    public ScrollVisibilityListener scrollListener;
    public NativeLayoutListener globalLayoutListener;
    public VisibilityCheckTask attachListener;

    /**
     * Starts false and is only reset in this class. bindView reports 24003 until it is true, and
     * isValid returns it unchanged.
     */
    public boolean valid = false;

    /**
     * Only created when the slot config gives a nonzero timeout.
     */
    public TimeoutTimer timeoutTimer;

    /**
     * @param slot     广告位参数
     * @param activity 上下文
     * @param listener 加载回调
     */
    public NativeExpressAdImpl(AdSlot slot, Activity activity, int width,
                               StarsAdManage.StarsNativeExpressListener listener) {
        // Without SDK init the object keeps its defaults, so a later bindView hits the null
        // bidBean check and reports 24004.
        if (!SelvaVioSDK.isInit()) {
            listener.onNativeExpressLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
            return;
        }
        try {
            this.slotId = slot.getSlotId();
            StarsLog.i(slotId, "native express do load");
            slot.setMid(CoreConstant.MEDIA_ID);
            mid = slot.getMid();
            this.activity = activity;
            String requestId = slot.getRequestId();
            // A new random uuid is made for every load and used for statistics even when the
            // caller supplied a request id; in that case the slot carries the request id instead.
            this.uuid = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(requestId)) {
                slot.setUuid(uuid);
            } else {
                slot.setUuid(requestId);
            }
            this.adSlot = slot;
            this.width = width;
            StatisticsImpl.getInstance().sendBuriedData("native_express_do_load_action",
                    new BuriedDataBuilder(mid, slotId, uuid));
            //记录发起请求到返回广告相应素材的时间
            DeeplinkTimer deeplinkTimer = DeeplinkTimer.getInstance();
            // DeeplinkTimer is a shared singleton, so starting a load clears the times recorded
            // for any earlier request.
            deeplinkTimer.startTime = 0L;
            deeplinkTimer.endTime = 0L;
            StarsLog.i(slotId, String.format(Locale.CHINA, "start ad request mid:%d,slotId:%d", mid, slotId));
            //广告请求
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addBidHeader();
            ArrayList<ConfigBean.SlotConfigBean> slotConfigs = new ArrayList<>();
            // builderBidRequest fills slotConfigs as a side effect; a null result is reported as a
            // bad slot id (24001).
            JSONObject jsonObject = httpClient.builderBidRequest(slot, StarsInitializerImpl.bidders, slotConfigs);
            // A zero width fails with 24009 before the slot id check, the timer or any network
            // call.
            if (width == 0) {
                StarsLog.w(slotId, "广告位width为0");
                listener.onNativeExpressLoadFail(new StarsAdError("24009", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_width_error"))));
                return;
            }
            if (null == jsonObject) {
                StarsLog.w(slotId, "广告位ID错误,请检查参数后重试");
                listener.onNativeExpressLoadFail(new StarsAdError("24001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                return;
            }
            // Only the first config filled by the builder is used. It supplies the timeout here,
            // is passed to AdController and is read by bidingWin.
            slotConfig = slotConfigs.get(0);
            int timeout = slotConfig.getTimeout();
            // A timeout of 0 leaves timeoutTimer null.
            if (timeout != 0) {
                TimeoutTask timeoutTask = new TimeoutTask(this, listener);
                timeoutTimer = new TimeoutTimer(
                        timeout, timeoutTask);
            }
            // Results arrive asynchronously in NativeExpressLoadHandler, which gets this instance,
            // the listener and the activity.
            httpClient.post(
                    new URL("https",
                            "bid.sample-server.example",
                            "/bid?mid=" + mid).toString(),
                    jsonObject.toString(),
                    true,
                    new NativeExpressLoadHandler(this, listener, activity));
        } catch (Throwable th) {
            // Any throwable during setup reports 24010 through failLoad, which also cancels a
            // timer that was already started.
            StarsLog.e(th, "native express ad load fail");
            failLoad(listener, new StarsAdError("24010", "unknow ad load error"));
        }
    }

    /**
     * 广告请求以及缓存
     *
     * @param listener 回调
     */
    public final void startBidding(StarsAdManage.StarsNativeExpressListener listener) {
        // Needs bidBean with at least one ad. adId comes from the first ad and keys the later
        // database calls in bindView, bidingLoss and destroy.
        adId = bidBean.getAds().get(0).getId();
        bidToken = BidUtils.getBidId(bidBean);
        BidUtils.markBidUsed(bidBean);
        // The callback is kept in loadListener so destroy can drop it; AdLoader reports back
        // through it.
        loadListener = new NativeExpressLoadCallback(this, listener);
        ConcurrentHashMap adCache = AdCache.downloads;
        AdLoader.INSTANCE.load(slotId, bidBean, loadListener);
    }

    @Override
    public void setNativeExpressAdListener(StarsNativeExpressAd.NativeExpressAdListener listener) {
        adListener = listener;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public int getECPM() {
        // The price comes from the first ad only, and 0 is returned whenever hasValidBid rejects
        // the bean.
        if (BidValidator.hasValidBid(bidBean)) {
            return bidBean.getAds().get(0).getBidPrice();
        } else {
            return 0;
        }
    }

    @Override
    public void bindView(ViewGroup group) {
        try {
            // A null group fails with 24008 before any state changes.
            if (group == null) {
                StarsLog.w(slotId, "ad show fail viewGroup is null");
                rippleShowError("24008", "ad show fail viewGroup is null");
                return;
            }
            Activity foundActivity = ActivityResolver.findActivity(group);
            // Any missing piece, as before a load finishes or after destroy, gives 24004.
            if (foundActivity == null || bidBean == null || slotConfig == null || adSlot == null) {
                rippleShowError("24004", "data exception, please try again");
                return;
            }
            // The activity found from the group replaces the one from construction and is used for
            // strings and for the new AdController.
            activity = foundActivity;
            //广告未加载成功
            if (!valid) {
                StarsLog.w(slotId, "native express ad show fail");
                rippleShowError("24003", activity.getString(ResourcesUtils.getStringId(activity, "stars_native_express_no_ad_error")));
                return;
            }
            // 新建view
            this.container = group;
            // The controller is built once per instance, so its constructor arguments are fixed by
            // the first successful bind and later calls reuse it.
            if (expressView == null) {
                expressView = new AdController(activity, bidBean, slotConfig, adSlot, width, layoutType, bidToken, new NativeExpressCloseHandler(this));
                expressView.init();
            }
            //判断是否渲染成功。
            if (expressView.rendered) {
                // Adding only when the view has no parent keeps a repeated bindView from adding it
                // twice.
                if (expressView.getParent() == null) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    group.addView(expressView, layoutParams);
                }
            } else {
                // An unrendered view deletes the ad record for adId and reports 24004 with the
                // render-error text. The catch below does the same deletion for any throwable.
                StarsAdError starsAdError = new StarsAdError("24004", activity.getString(ResourcesUtils.getStringId(activity, "stars_render_error")));
                StarsLog.w(starsAdError, "native express ad show fail");
                DataHelperFactory.getInstance().deleteAdById(adId);
                rippleShowError(starsAdError);
            }
        } catch (Throwable th) {
            StarsLog.e(th, "native express ad render fail");
            DataHelperFactory.getInstance().deleteAdById(adId);
            rippleShowError("24004", "unknow ad show error");
        }
    }

    @Override
    public void bidingWin(String winCPM) {
        try {
            // Nothing is sent unless the bid has events and a non-empty win URL list; errors are
            // only logged.
            if (BidValidator.hasEvents(bidBean)) {
                if (BidValidator.isNotEmpty(bidBean.getAds().get(0).getEvents().getWinUrls())) {
                    // A nonzero chargeType reports the caller's price; otherwise the ad's own
                    // price is sent. Example: winCPM "150" with bid price 120 sends "120" when
                    // chargeType is 0 and "150" when it is 1.
                    if ((slotConfig != null && slotConfig.getChargeType() != 0)) {
                        //上报胜出价格
                        EventTracker.trackWin(bidToken, winCPM, bidBean.getAds().get(0).getEvents().getWinUrls());
                    } else {
                        //使用广告本身的价格
                        EventTracker.trackWin(bidToken, String.valueOf(bidBean.getAds().get(0).getBidPrice()),
                                bidBean.getAds().get(0).getEvents().getWinUrls());
                    }
                }
            }
        } catch (Throwable th) {
            StarsLog.e(th);
        }
    }

    @Override
    public void bidingLoss(String winCPM, String lossReason) {
        try {
            if (BidValidator.hasEvents(bidBean)) {
                if (BidValidator.isNotEmpty(bidBean.getAds().get(0).getEvents().getLoseUrls())) {
                    EventTracker.trackLoss(bidToken, bidBean.getAds().get(0).getEvents().getLoseUrls(), lossReason, winCPM);
                }
            }
            // The ad record is updated by adId even when there are no loss URLs to report.
            DataHelperFactory.getInstance().updateAdById(adId);
        } catch (Throwable throwable) {
            StarsLog.e(throwable);
        }
    }

    /**
     * Show errors are dropped when no NativeExpressAdListener has been set.
     */
    private void rippleShowError(StarsAdError starsAdError) {
        if (adListener != null) {
            adListener.onNativeExpressAdShowError(starsAdError);
        }
    }

    private void rippleShowError(String errorCode, String message) {
        if (adListener != null) {
            adListener.onNativeExpressAdShowError(new StarsAdError(errorCode, message));
        }
    }

    @Override
    public void destroy() {
        StarsLog.d(slotId, "native express ad destroy");
        // adId is reset to an empty string at the end, so a second destroy, or one before
        // startBidding, skips this database update.
        if (!TextUtils.isEmpty(adId)) {
            DataHelperFactory.getInstance().updateAdById(adId);
        }
        // Observers are removed while expressView is still held. isAlive is checked first because
        // calling a dead ViewTreeObserver throws IllegalStateException.
        if (expressView != null && scrollListener != null) {
            ViewTreeObserver observer = expressView.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollListener);
            }
            scrollListener = null;
        }
        if (expressView != null && globalLayoutListener != null) {
            ViewTreeObserver observer = expressView.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(globalLayoutListener);
            }
            globalLayoutListener = null;
        }
        // The view leaves its container before expressView.destroy runs.
        if (expressView != null && container != null) {
            container.removeView(expressView);
        }
        if (expressView != null) {
            expressView.destroy();
            expressView = null;
        }
        if (container != null) {
            container = null;
        }
        if (adListener != null) {
            adListener = null;
        }
        if (loadListener != null) {
            loadListener = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (bidBean != null) {
            bidBean = null;
        }
        if (slotConfig != null) {
            slotConfig = null;
        }
        // Once the timer is dropped, a later failLoad reports straight to the listener.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        valid = false;
        adId = "";
        bidToken = "";
        uuid = "";
    }

    public final void failLoad(StarsAdManage.StarsNativeExpressListener listener, StarsAdError error) {
        // A timer that can no longer be cancelled has already reported the timeout: the failure is
        // dropped. Without a timer, failures are reported at once.
        if (timeoutTimer == null || timeoutTimer.cancel()) {
            listener.onNativeExpressLoadFail(error);
        }
    }

    public final void registerScrollListeners() {
        // Does nothing until bindView has created expressView. Only scrollListener is added to the
        // observer here, and destroy later removes it.
        if (expressView != null) {
            attachListener = new VisibilityCheckTask(this);
            scrollListener = new ScrollVisibilityListener(this);
            ViewTreeObserver observer = expressView.getViewTreeObserver();
            observer.addOnScrollChangedListener(scrollListener);
        }
    }
}
