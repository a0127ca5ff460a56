package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.base.CommonAd;

import java.util.Collections;

/** Makes one own ad of a format out of the server's item: its host, source info and renderer. */
public abstract class AdProvider {
    public AdHost adHost;
    public AdStatus adInfo;

    public CommonAd createAd(Context context, String requestId, AdParams adParams, int requestType, AdItemInfo itemInfo, AdEventListener eventListener) {
        AdHost host = new AdHost();
        host.requestId = requestId;
        host.adParams = adParams;
        host.itemInfo = itemInfo;
        host.adType = requestType;
        host.displayCallback = eventListener;
        adHost = host;
        AdStatus info = new AdStatus();
        info.tagId = adParams != null ? adParams.getAdId() : null;
        info.adId = info.tagId;
        info.platformId = 1;
        info.platformName = "YoYoAd";
        info.price = itemInfo.price;
        adInfo = info;
        createAd(requestType, host);
        return (CommonAd) this;
    }

    /** Makes the renderer of the ad (of request type adType). */
    public abstract void createAd(int adType, AdHost adHost);

    /** Tells the ad server that this ad won its bid (its win URL). */
    public void reportBidWin(String winPlatform, int price) {
        AdTrack track = adHost != null && adHost.itemInfo != null ? adHost.itemInfo.eventUrls : null;
        if (track != null && !TextUtils.isEmpty(track.winUrl)) {
            AdReporter.reportUrls(Collections.singletonList(track.winUrl));
        }
    }

    /** Tells the ad server that this ad lost its bid (its loss URL). */
    public void reportBidLoss(int lossReason, String winPlatform, int winPrice) {
        AdTrack track = adHost != null && adHost.itemInfo != null ? adHost.itemInfo.eventUrls : null;
        if (track != null && !TextUtils.isEmpty(track.lossUrl)) {
            AdReporter.reportUrls(Collections.singletonList(track.lossUrl));
        }
    }
}
