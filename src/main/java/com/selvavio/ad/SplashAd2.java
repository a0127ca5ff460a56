package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.DeeplinkTimer;
import com.selvavio.ad2.TimeoutTimer;
import com.selvavio.common.AdLoaderHolder;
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
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.splash.SplashAdView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * A splash ad: loads its bid (cache key 1) and cover image within the slot's deadline, then shows
 * full screen in the host's container with its countdown, until skipped, over or clicked and
 * returned from. Errors: 10000 not set up, 20001 unknown slot, 20002 network, 20005 media, 20006
 * unreadable, 20009 timeout or setup, 20004 not shown, else the server's code.
 */
public final class SplashAd2 {
    public long slotId;
    public String adId;
    public BidBean bidBean;
    public Activity activity;
    public AdSlot slot;
    public ConfigBean.SlotConfigBean slotConfig;
    public StarsAdManage.StarsSplashListener listener;
    public TimeoutTimer requestTimer;
    public boolean loaded;
    public int loadEcpmReason;
    public SplashAdView adView;
    public ViewGroup container;
    public AdActivityEventHandler eventHandler;

    public SplashAd2(AdSlot slot, Activity activity, final StarsAdManage.StarsSplashListener listener) {
        this.activity = activity;
        this.listener = listener;
        if (!SelvaVioSDK.isInit()) {
            listener.onSplashLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
            return;
        }
        try {
            slotId = slot.getSlotId();
            slot.setMid(CoreConstant.MEDIA_ID);
            String uuid = UUID.randomUUID().toString();
            slot.setUuid(TextUtils.isEmpty(slot.getRequestId()) ? uuid : slot.getRequestId());
            this.slot = slot;
            StatisticsImpl.getInstance().sendBuriedData("splash_do_load_action", new BuriedDataBuilder(slot.getMid(), slotId, slot.getUuid()));
            DeeplinkTimer.getInstance().startTime = 0L;
            DeeplinkTimer.getInstance().endTime = 0L;
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addBidHeader();
            List<ConfigBean.SlotConfigBean> configs = new ArrayList<>();
            JSONObject request = httpClient.builderBidRequest(slot, StarsInitializerImpl.bidders, configs);
            if (request == null) {
                listener.onSplashLoadFail(new StarsAdError("20001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                return;
            }
            slotConfig = configs.get(0);
            if (slotConfig.getTimeout() != 0) {
                requestTimer = new TimeoutTimer(slotConfig.getTimeout(), new Runnable() {
                    @Override
                    public void run() {
                        if (!loaded) {
                            failLoad(listener, new StarsAdError("20009", "ad request timeout"));
                        }
                    }
                });
            }
            httpClient.post(new URL("https", "exchange.example", "/bid?mid=" + slot.getMid()).toString(),
                    request.toString(), true, new SplashAdResponseHandler(this, listener, activity));
        } catch (Throwable t) {
            StarsLog.e(t, "splash ad load fail");
            failLoad(listener, new StarsAdError("20009", "unknow ad load error"));
        }
    }

    /** The bid is in: its cover image is loaded next. */
    public void handleLoadSuccess(StarsAdManage.StarsSplashListener listener) {
        adId = bidBean.getAds().get(0).getId();
        AdLoaderHolder.instance.load(slotId, bidBean, new SplashAdLoadCallback(this, listener));
    }

    /** Reports the error unless the deadline has already been reported (or a result came first). */
    public void failLoad(StarsAdManage.StarsSplashListener listener, StarsAdError error) {
        if (requestTimer == null || requestTimer.cancel()) {
            listener.onSplashLoadFail(error);
        }
    }

    public boolean isValid() {
        return loaded && BidValidator.hasAds(bidBean);
    }

    public int getEcpm() {
        return BidValidator.hasAds(bidBean) ? bidBean.getAds().get(0).getBidPrice() : 0;
    }

    /** Shows the loaded splash full screen in the container. */
    public void show(ViewGroup container) {
        if (!isValid() || container == null) {
            listener.onSplashLoadFail(new StarsAdError("20004", activity.getString(ResourcesUtils.getStringId(activity, "stars_render_error"))));
            return;
        }
        adView = new SplashAdView(activity, slot, bidBean, slotConfig, 1001, true, new AdContainer(this, container));
        if (!adView.ready) {
            DataHelperFactory.getInstance().updateAdErrorCountById(adId);
            listener.onSplashLoadFail(new StarsAdError("20004", activity.getString(ResourcesUtils.getStringId(activity, "stars_render_error"))));
            adView.destroy();
            adView = null;
            return;
        }
        adView.show();
    }

    /** Takes the splash off the screen and lets it go. */
    public void destroy() {
        if (adView != null) {
            if (container != null) {
                container.removeView(adView);
            }
            adView.destroy();
            adView = null;
        }
        if (eventHandler != null) {
            AdCacheManager.getInstance().remove(eventHandler);
            eventHandler = null;
        }
        if (requestTimer != null) {
            requestTimer.stop();
        }
        container = null;
        loaded = false;
    }
}
