/*
 * Holds one ad request's type, the caller's parameters and a generated requestId. From these it
 * builds per-source AdParams and starts the strategy fetch on a worker thread, using a shared
 * AdCacheHolder created lazily.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.AdParams;

/**
 * 广告策略加载
 */
public final class AdLoader3 {
    public AdParams adParams;
    public int adType;
    public String requestId;
    public StrategyConfig adResult;

    public AdLoader3(int adType, AdParams params) {
        this.adType = adType;
        this.adParams = params;
        this.requestId = IdGenerator.nextId();
    }

    public AdParams buildAdParams(String adId) {
        // Each per-source request asks for one ad under the given adId. When the caller supplied
        // parameters, it also inherits their user, extra data, style and accepted size.
        AdParams.Builder builder = AdParams.newBuilder().setAdId(adId).setAdCount(1);
        if (null != adParams) {
            builder.setUserId(adParams.getUserId()).setExtra(adParams.getExtra())
                    .setAdStyle(adParams.getAdStyle())
                    .setAcceptedWidth(adParams.getAcceptedWidth())
                    .setAcceptedHeight(adParams.getAcceptedHeight());
        }
        AdParams adParams = builder.build();
        if (null != this.adParams) {
            // The native type is copied onto the built object, not through the builder.
            adParams.setNativeType(this.adParams.getNativeType());
        }
        return adParams;
    }

    public void loadAd(Context context, AdLoadCallback2<StrategyConfig> success, AdLoadCallback failure) {
        if (null != adParams && !TextUtils.isEmpty(adParams.getAdId())) {
            SdkConfigHolder sdkConfig = SdkConfigHolder.Holder.INSTANCE;
            // The check is repeated inside the lock so that concurrent requests share one
            // AdCacheHolder.
            if (null == sdkConfig.adCacheHolder) {
                synchronized (AdCacheHolder.class) {
                    if (null == sdkConfig.adCacheHolder) {
                        sdkConfig.adCacheHolder = new AdCacheHolder();
                    }
                }
            }
            AdCacheHolder adCacheHolder = sdkConfig.adCacheHolder;
            String adId = adParams.getAdId();
            ThreadUtils.runInGlobalWorkThread(new StrategyFetchTask(adCacheHolder, adId, context, requestId, failure, success));
        } else {
            // Missing parameters or an empty adId fail at once on the calling thread with 10821,
            // and no task is scheduled.
            if (null != failure) {
                failure.onFailure(10821, "\u5e7f\u544a\u914d\u7f6e\u53c2\u6570\u9519\u8bef");
            }
        }
    }
}
