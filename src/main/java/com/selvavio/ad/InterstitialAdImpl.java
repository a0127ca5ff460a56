package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdLoadCallback;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CacheCallback;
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
import com.selvavio.interstitial.InterstitialDialog;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.logging.StarsLog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * An interstitial: loads its bid (cache key 3) and images within the slot's deadline, then shows
 * as a dialog over the host's activity. Errors: 10000 not set up, 21001 unknown slot, 21002
 * network, 21005 media, 21006 unreadable, 21008 timeout, 21009 setup, 21004 not shown, else the
 * server's code.
 */
public final class InterstitialAdImpl implements StarsInterstitialAd {
    public long slotId;
    public String adId;
    public BidBean bidBean;
    public Activity activity;
    public AdSlot slot;
    public ConfigBean.SlotConfigBean slotConfig;
    public StarsInterstitialAd.InterstitialAdListener listener;
    public TimeoutTimer timeoutTimer;
    /** 0 an image; 1 a cached video; 2 a video that plays from its url. */
    public int showType;
    public boolean videoCached;
    public boolean valid;
    public CacheCallback renderCallback;
    public InterstitialDialog adDialog;
    public ActivityEventHandler eventHandler;

    public InterstitialAdImpl(AdSlot slot, Activity activity, StarsAdManage.StarsInterstitialListener listener) {
        this.activity = activity;
        if (!SelvaVioSDK.isInit()) {
            listener.onInterstitialLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
            return;
        }
        try {
            slotId = slot.getSlotId();
            slot.setMid(CoreConstant.MEDIA_ID);
            String uuid = UUID.randomUUID().toString();
            slot.setUuid(TextUtils.isEmpty(slot.getRequestId()) ? uuid : slot.getRequestId());
            this.slot = slot;
            StatisticsImpl.getInstance().sendBuriedData("interstitial_do_load_action", new BuriedDataBuilder(slot.getMid(), slotId, slot.getUuid()));
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addBidHeader();
            List<ConfigBean.SlotConfigBean> configs = new ArrayList<>();
            JSONObject request = httpClient.builderBidRequest(slot, StarsInitializerImpl.bidders, configs);
            if (request == null) {
                listener.onInterstitialLoadFail(new StarsAdError("21001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                return;
            }
            slotConfig = configs.get(0);
            if (slotConfig.getTimeout() != 0) {
                timeoutTimer = new TimeoutTimer(slotConfig.getTimeout(), new InterstitialTimeoutTask(this, listener));
            }
            httpClient.post(new URL("https", "exchange.example", "/bid?mid=" + slot.getMid()).toString(),
                    request.toString(), true, new InterstitialResponseHandler(this, listener, activity));
        } catch (Throwable t) {
            StarsLog.e(t, "interstitial ad load fail");
            failLoad(listener, new StarsAdError("21009", "unknow ad load error"));
        }
    }

    /** The bid is in: its images are loaded next. */
    public void prepareAdRequest(StarsAdManage.StarsInterstitialListener listener) {
        adId = bidBean.getAds().get(0).getId();
        final InterstitialDownloadCallback callback = new InterstitialDownloadCallback(this, listener);
        AdLoaderHolder.instance.load(slotId, bidBean, new AdLoadCallback() {
            @Override
            public void onLoadSuccess(int loadEcpmReason) {
                callback.onSuccess();
            }

            @Override
            public void onDownloadFail() {
                callback.onDownloadFail();
            }
        });
    }

    /** Reports the error unless the deadline has been reported already (or a result came first). */
    public void failLoad(StarsAdManage.StarsInterstitialListener listener, StarsAdError error) {
        if (timeoutTimer == null || timeoutTimer.cancel()) {
            listener.onInterstitialLoadFail(error);
        }
    }

    @Override
    public void setInterstitialAdListener(StarsInterstitialAd.InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public int getECPM() {
        return BidValidator.hasAds(bidBean) ? bidBean.getAds().get(0).getBidPrice() : 0;
    }

    @Override
    public void show(Activity activity) {
        if (!valid || activity == null) {
            if (listener != null) {
                listener.onInterstitialAdShowError(new StarsAdError("21004", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_render_error"))));
            }
            return;
        }
        this.activity = activity;
        adDialog = new InterstitialDialog(activity, bidBean, slotConfig, slot, BidUtils.getBidId(bidBean), new InterstitialContext(this, activity));
        adDialog.materialType = showType;
        adDialog.show();
    }

    @Override
    public void destroy() {
        if (adDialog != null) {
            InterstitialDialog dialog = adDialog;
            adDialog = null;
            dialog.dismiss();
        }
        if (eventHandler != null) {
            AdCacheManager.getInstance().remove(eventHandler);
            eventHandler = null;
        }
        if (!TextUtils.isEmpty(adId)) {
            DataHelperFactory.getInstance().updateAdById(adId);
        }
        if (timeoutTimer != null) {
            timeoutTimer.stop();
        }
        valid = false;
        adId = "";
    }
}
