/*
 * Runs a banner ad: it requests a bid over HTTP, passes the bid to a shared loader, builds a view
 * on demand, and can reload itself on a timer. The constructor calls loadAd only when the SDK is
 * initialised. loadAd stores the slot, activity and listener, builds the bid request, and starts a
 * timeout timer if the slot config has one. It then posts the request with a BannerLoadHandler.
 * requestBidding passes the stored bid to the loader with a BannerRequestCallback. When the view
 * is already attached to a parent, load and show failures schedule a refresh instead of reaching a
 * listener.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdLoader;
import com.selvavio.common.AdLoaderHolder;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.EventTracker;
import com.selvavio.ad2.TimeoutTimer;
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
import com.selvavio.open.api.banner.StarsBannerAd;
import com.selvavio.open.logging.StarsLog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class BannerAdImpl implements StarsBannerAd {

    /**
     * Bid response. requestBidding reads its first ad, getECPM reads that ad's price, and
     * getBannerAdView passes it to the view. destroy sets it to null.
     */
    public BidBean bid;
    public com.selvavio.banner.BannerAdView adView;

    /**
     * At most one refresh timer runs, because scheduleRefresh cancels the previous one before
     * creating another.
     */
    public RefreshTimer refreshTimer;
    /**
     * Refresh period in seconds. 0 disables refresh, and setRefresh clamps any other value into
     * the range 30 to 120.
     */
    public int refreshInterval = 30;
    /**
     * Created only when the slot config timeout is nonzero. Once it is no longer active,
     * reportLoadFail drops failures silently.
     */
    public TimeoutTimer timeoutTimer;
    public BannerRequestCallback requestCallback;

    /**
     * Gates getBannerAdView and is the whole answer of isValid. destroy sets it back to false.
     */
    public boolean loaded = false;
    public String sessionId;
    public String adId;
    public ConfigBean.SlotConfigBean slotConfig;
    public StarsAdManage.StarsBannerListener bannerListener;
    public StarsBannerAd.BannerAdListener adListener;
    public int viewType;
    /**
     * Registered with AdCacheManager. destroy unregisters it before dropping the reference.
     */
    public DeeplinkStateListener cacheEntry;
    public AdSlot slot;
    public Activity activity;
    /**
     * Removed from the view's tree observer in destroy while adView is still reachable.
     */
    public BannerLayoutListener layoutListener;
    /**
     * A new random value is created on each loadAd and used for statistics. The slot's uuid takes
     * the request id instead when one is set.
     */
    public String uuid;
    public long mid;
    public long slotId;

    /**
     * listener must be non-null. Without SDK init it receives error 10000 and no request is made.
     */
    public BannerAdImpl(AdSlot slot, Activity activity, StarsAdManage.StarsBannerListener listener) {
        if (SelvaVioSDK.isInit()) {
            loadAd(slot, activity, listener);
        } else {
            listener.onBannerLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
        }
    }

    /**
     * The view is created once and reused. If it fails to initialise, the stored ad record is
     * deleted and a show error is reported. Before a load completes, a no-ad show error is
     * reported. Either path returns null.
     */
    @Override
    public final View getBannerAdView() {
        try {
            if (loaded) {
                if (null == adView) {
                    adView = new com.selvavio.banner.BannerAdView(bid, slot, slotConfig, viewType, new BannerCloseHandler(this));
                }

                if (adView.initSuccess) {
                    return adView;
                } else {
                    StarsLog.w(slotId, "banner ad show fail");
                    // Drops the stored record for this ad id after a failed render.
                    DataHelperFactory.getInstance().deleteAdById(adId);

                    if (null != adListener) {
                        reportShowError(activity.getString(ResourcesUtils.getStringId(activity, "stars_render_error")));
                    }

                    return null;
                }
            } else {
                StarsLog.w(slotId, "banner ad show fail");

                if (null != adListener) {
                    reportShowError(activity.getString(ResourcesUtils.getStringId(activity, "stars_banner_no_ad_error")));
                }

                return null;
            }
        } catch (Throwable e) {
            StarsLog.e(e, "banner ad render fail");
            DataHelperFactory.getInstance().deleteAdById(adId);

            if (null != adListener) {
                reportShowError("unknow ad show error");
            }

            return null;
        }
    }

    @Override
    public final int getECPM() {
        // Price of the first ad, or 0 when the bid has no ads.
        return BidValidator.hasAds(bid) ? bid.getAds().get(0).getBidPrice() : 0;
    }

    @Override
    public final void setBannerAdListener(StarsBannerAd.BannerAdListener bannerAdListener) {
        adListener = bannerAdListener;
    }

    @Override
    public final void setRefresh(int interval) {
        // Examples: 10 becomes 30, 200 becomes 120, and 0 stays 0 so that scheduleRefresh does
        // nothing. Negative values also become 30.
        refreshInterval = interval;

        if (refreshInterval != 0) {
            if (refreshInterval < 30) {
                refreshInterval = 30;
            }

            if (refreshInterval > 120) {
                refreshInterval = 120;
            }
        }
    }

    @Override
    public final boolean isValid() {
        return loaded;
    }

    /**
     * Removes the layout listener first, because it is reached through adView, which is cleared
     * afterwards. Then it clears the view's fields, cancels both timers and unregisters the cache
     * listener. A second call skips the ad record update because adId is then empty.
     */
    @Override
    public final void destroy() {
        StarsLog.d(slotId, "banner ad destroy");

        if (!TextUtils.isEmpty(adId)) {
            DataHelperFactory.getInstance().updateAdById(adId);
        }

        if (null != adView) {
            if (null != layoutListener) {
                ViewTreeObserver vto = adView.getViewTreeObserver();

                if (null != vto && vto.isAlive()) {
                    vto.removeOnGlobalLayoutListener(layoutListener);
                }

                layoutListener = null;
            }
        }

        if (null != adListener) {
            adListener = null;
        }
        if (null != requestCallback) {
            requestCallback = null;
        }
        if (null != adView) {
            if (null != adView.slotConfig) {
                adView.slotConfig = null;
            }
            if (null != adView.closeListener) {
                adView.closeListener = null;
            }
            if (null != adView.clickListener) {
                adView.clickListener = null;
            }
            if (null != adView.shakeHintView) {
                adView.shakeHintView.stopShake();
                adView.shakeHintView = null;
            }
            if (null != adView.imageView) {
                adView.imageView = null;
            }
            if (null != adView.bidBean) {
                adView.bidBean = null;
            }
            if (null != adView.mediaView) {
                adView.mediaView = null;
            }
            if (null != adView.adSlot) {
                adView.adSlot = null;
            }
            if (null != adView.countDownTimer) {
                adView.countDownTimer.cancel();
                adView.countDownTimer = null;
            }
            adView.clicked = false;
            adView.exposed = false;
            adView.adId = "";
            adView.sessionId = "";
            adView.deeplinkUrl = "";
            adView = null;
        }
        if (null != bid) {
            bid = null;
        }
        if (null != slotConfig) {
            slotConfig = null;
        }
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (null != slot) {
            slot = null;
        }
        if (null != cacheEntry) {
            AdCacheManager.getInstance().removeListener(cacheEntry);
            cacheEntry = null;
        }
        if (null != bannerListener) {
            bannerListener = null;
        }
        if (null != activity) {
            activity = null;
        }

        loaded = false;
        // Resets the interval to the default 30, even if setRefresh had disabled refresh.
        refreshInterval = 30;
        adId = "";
        sessionId = "";
        uuid = "";
    }

    /**
     * When the slot's charge type is nonzero, the second price passed in is reported. Otherwise
     * the first ad's own bid price is reported. Exceptions are logged and swallowed.
     */
    @Override
    public final void bidingWin(String secPrice) {
        try {
            if (BidValidator.hasEvents(bid) && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getWinUrls())) {
                if (null != slotConfig && slotConfig.getChargeType() != 0) {
                    EventTracker.trackWin(sessionId, secPrice, bid.getAds().get(0).getEvents().getWinUrls());
                } else {
                    EventTracker.trackWin(sessionId, String.valueOf(bid.getAds().get(0).getBidPrice()), bid.getAds().get(0).getEvents().getWinUrls());
                }
            }


        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    /**
     * Loss URLs are reported only when present. The stored ad record is updated either way.
     */
    @Override
    public final void bidingLoss(String lossReason, String winBidPrice) {
        try {
            if (BidValidator.hasEvents(bid) && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getLoseUrls())) {
                EventTracker.trackLoss(sessionId, bid.getAds().get(0).getEvents().getLoseUrls(), lossReason, winBidPrice);
            }
            DataHelperFactory.getInstance().updateAdById(adId);
        } catch (Throwable t) {
            StarsLog.e(t);
        }
    }

    /**
     * Also called by RefreshTimer with the stored slot, activity and listener. It mutates the slot
     * passed in, setting its media id and its uuid.
     */
    public final void loadAd(AdSlot slot, Activity activity, StarsAdManage.StarsBannerListener listener) {
        try {
            slotId = slot.getSlotId();
            StarsLog.i(slotId, "banner do load");

            slot.setMid(CoreConstant.MEDIA_ID);
            mid = slot.getMid();
            String requestId = slot.getRequestId();
            uuid = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(requestId)) {
                slot.setUuid(uuid);
            } else {
                slot.setUuid(requestId);
            }

            this.slot = slot;
            this.activity = activity;
            this.bannerListener = listener;

            //打点开始加载广告
            StatisticsImpl.getInstance().sendBuriedData("banner_do_load_action", new BuriedDataBuilder(mid, slotId, uuid));

            // Resets the shared deeplink timer's start and end times at the beginning of every
            // load.
            DeeplinkTimer deeplinkTimer = DeeplinkTimer.getInstance();
            deeplinkTimer.startTime = 0L;
            deeplinkTimer.endTime = 0L;

            StarsLog.i(slotId, String.format(Locale.CHINA, "start ad request mid:%d,slotId:%d", mid, slotId));
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addBidHeader();

            List<ConfigBean.SlotConfigBean> bidders = new ArrayList<>();
            // builderBidRequest fills bidders with the matching slot config. A null request means
            // the slot id was not recognised, which gives error 23001.
            JSONObject requestData = httpClient.builderBidRequest(slot, StarsInitializerImpl.bidders, bidders);

            if (null == requestData) {
                StarsLog.w(slotId, "广告位ID错误,请检查参数后重试");
                listener.onBannerLoadFail(new StarsAdError("23001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                return;
            }

            // Relies on bidders holding at least one entry whenever the request is non-null.
            slotConfig = bidders.get(0);

            final int timeout = slotConfig.getTimeout();
            // A timeout of 0 creates no timer, so reportLoadFail never drops a failure for that
            // reason.
            if (timeout != 0) {
                BannerTimeoutCallback callback = new BannerTimeoutCallback(this);

                timeoutTimer = new TimeoutTimer(timeout, callback);
            }

            String url = new URL("https", "rtb.host.example", "/bid?mid=" + mid).toString();
            httpClient.post(url, requestData.toString(), true, new BannerLoadHandler(this, listener, activity));
        } catch (Throwable t) {
            StarsLog.e(t, "banner ad render fail");
            reportLoadFail("23009", "unknow ad load error");
        }
    }

    /**
     * sessionId comes from the bid id and adId from the first ad. The callback is kept in a field
     * so that destroy can drop it.
     */
    public final void requestBidding(StarsAdManage.StarsBannerListener listener) {
        sessionId = BidUtils.getBidId(bid);
        adId = bid.getAds().get(0).getId();
        requestCallback = new BannerRequestCallback(this, listener);

        ConcurrentHashMap loaders = AdLoader.cache;
        AdLoaderHolder.instance.load(slotId, bid, requestCallback);
    }

    /**
     * With an attached view, the failure only schedules the next refresh. Otherwise, an inactive
     * timeout timer suppresses the callback.
     */
    public final void reportLoadFail(String code, String msg) {
        if (null != adView && adView.getParent() != null) {
            scheduleRefresh();
        } else {
            if (null != timeoutTimer) {
                if (!timeoutTimer.isActive()) {
                    return;
                }
            }

            bannerListener.onBannerLoadFail(new StarsAdError(code, msg));
        }
    }

    /**
     * With an attached view, the error becomes a refresh. Otherwise it reaches adListener as
     * 23004. Each caller checks adListener for null first.
     */
    public final void reportShowError(String msg) {
        if (null != adView && adView.getParent() != null) {
            scheduleRefresh();
        } else {
            adListener.onBannerAdShowError(new StarsAdError("23004", msg));
        }
    }

    /**
     * An interval of 45 gives a 45000 ms countdown. An interval of 0 starts nothing.
     */
    public final void scheduleRefresh() {
        if (refreshInterval > 0) {
            if (null != refreshTimer) {
                refreshTimer.cancel();
                refreshTimer = null;
            }

            refreshTimer = new RefreshTimer(this, refreshInterval * 1000L);
            StarsLog.i(slotId, "start refresh timer");
            refreshTimer.start();
        }
    }
}
