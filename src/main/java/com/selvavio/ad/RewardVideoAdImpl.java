package com.selvavio.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvavio.ad2.AdLoadCallback;
import com.selvavio.ad2.AdLoader;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CacheCallback;
import com.selvavio.ad2.CacheCleaner;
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
import com.selvavio.open.api.reward.StarsRewardVideoAd;
import com.selvavio.open.logging.StarsLog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * A reward video: loads its bid (cache key 6), cover image and video within the slot's deadline,
 * then plays in RewardVideoActivity, whose events come back through RewardVideoReceiver. Errors:
 * 10000 not set up, 22001 unknown slot, 22002 network, 22005 media, 22006 unreadable, 22009
 * timeout or setup, 22004 not shown, else the server's code.
 */
public final class RewardVideoAdImpl implements StarsRewardVideoAd {
    public static final String EVENT_ACTION = "com.stars.open.REWARD_VIDEO_ACTION";

    public long slotId;
    public long appId;
    public String adId;
    public String requestId;
    public BidBean bidBean;
    public Activity activity;
    public ConfigBean.SlotConfigBean slotConfig;
    public StarsRewardVideoAd.RewardAdListener rewardAdListener;
    public TimeoutTimer timeoutTimer;
    /** 0 no video; 1 its video is cached; 2 it plays from its url. */
    public int videoType;
    public boolean videoCached;
    public boolean valid;
    public boolean downloadRedPacketIcon;
    public CacheCallback cacheEntry;
    private RewardVideoReceiver receiver;

    public RewardVideoAdImpl(AdSlot slot, Activity activity, StarsAdManage.StarsRewardVideoListener listener) {
        this.activity = activity;
        if (!SelvaVioSDK.isInit()) {
            listener.onRewardVideoLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
            return;
        }
        try {
            slotId = slot.getSlotId();
            slot.setMid(CoreConstant.MEDIA_ID);
            appId = slot.getMid();
            requestId = UUID.randomUUID().toString();
            slot.setUuid(TextUtils.isEmpty(slot.getRequestId()) ? requestId : slot.getRequestId());
            StatisticsImpl.getInstance().sendBuriedData("reward_video_do_load_action", new BuriedDataBuilder(appId, slotId, requestId));
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addBidHeader();
            List<ConfigBean.SlotConfigBean> configs = new ArrayList<>();
            JSONObject request = httpClient.builderBidRequest(slot, StarsInitializerImpl.bidders, configs);
            if (request == null) {
                listener.onRewardVideoLoadFail(new StarsAdError("22001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                return;
            }
            slotConfig = configs.get(0);
            if (slotConfig.getTimeout() != 0) {
                timeoutTimer = new TimeoutTimer(slotConfig.getTimeout(), new RewardVideoTimeoutTask(this, listener));
            }
            httpClient.post(new URL("https", "exchange.example", "/bid?mid=" + appId).toString(),
                    request.toString(), true, new RewardVideoResponseHandler(this, listener, activity));
        } catch (Throwable t) {
            StarsLog.e(t, "reward video ad load fail");
            failLoad(listener, new StarsAdError("22009", "unknow ad load error"));
        }
    }

    /** The bid is in: its cover image (and red packet icon) load next, then its video. */
    public void prepareAdRequest(StarsAdManage.StarsRewardVideoListener listener) {
        adId = bidBean.getAds().get(0).getId();
        BidBean.AdsBean.InteractionBean interaction = bidBean.getAds().get(0).getInteraction();
        if (interaction != null && !TextUtils.isEmpty(interaction.getRedPacketRainIcon())) {
            String icon = interaction.getRedPacketRainIcon();
            AdLoader.INSTANCE.download(icon, new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(icon)),
                    new RewardVideoFlagSetter(this));
        }
        final RewardVideoDownloadCallback callback = new RewardVideoDownloadCallback(this, listener);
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
    public void failLoad(StarsAdManage.StarsRewardVideoListener listener, StarsAdError error) {
        if (timeoutTimer == null || timeoutTimer.cancel()) {
            listener.onRewardVideoLoadFail(error);
        }
    }

    @Override
    public void setRewardAdListener(StarsRewardVideoAd.RewardAdListener listener) {
        rewardAdListener = listener;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public int getECPM() {
        return BidValidator.hasAds(bidBean) ? bidBean.getAds().get(0).getBidPrice() : 0;
    }

    /** Plays the video full screen; its events come back to this ad's listener. */
    @Override
    public void show(Activity activity) {
        if (!valid || activity == null) {
            if (rewardAdListener != null) {
                rewardAdListener.onVideoError(new StarsAdError("22004", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_render_error"))));
            }
            return;
        }
        this.activity = activity;
        Context app = activity.getApplicationContext();
        if (receiver == null) {
            receiver = new RewardVideoReceiver(this, activity);
            IntentFilter filter = new IntentFilter(EVENT_ACTION + "." + requestId);
            if (Build.VERSION.SDK_INT >= 33) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                app.registerReceiver(receiver, filter);
            }
        }
        Intent intent = new Intent(activity, RewardVideoActivity.class);
        intent.putExtra("bid", new Gson().toJson(bidBean));
        intent.putExtra("action", EVENT_ACTION + "." + requestId);
        intent.putExtra("requestId", BidUtils.getBidId(bidBean));
        intent.putExtra("mid", appId);
        intent.putExtra("slotId", slotId);
        intent.putExtra("uuid", requestId);
        intent.putExtra("videoType", videoType);
        activity.startActivity(intent);
    }

    @Override
    public void destroy() {
        if (receiver != null) {
            activity.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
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
