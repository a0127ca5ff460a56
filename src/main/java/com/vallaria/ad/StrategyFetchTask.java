/*
 * Fetches the ad strategy for one aggregated tag: run reads the cached StrategyConfig from memory,
 * or else from the "YMSdk" store, then posts device, app and tag info to the strategy server. The
 * handler keeps the cached config on code 1000, reports other non-zero codes as failures, and on 0
 * parses, validates, caches and stores the new strategy.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.DeviceUtil;

import org.json.JSONObject;

/**
 * 广告策略获取任务：读取缓存的策略并向服务端请求最新策略
 */
public final class StrategyFetchTask implements Runnable {

    /** 广告配置缓存 */
    public final AdCacheHolder cache;
    public final String aggregatedTagId;
    public final Context context;
    public final String reqId;
    /** 失败回调 */
    public final AdLoadCallback failureCallback;
    /** 广告策略拉取成功回调 */
    public final AdLoadCallback2 successCallback;

    public StrategyFetchTask(AdCacheHolder cache, String aggregatedTagId, Context context, String reqId, AdLoadCallback failure, AdLoadCallback2 success) {
        this.cache = cache;
        this.aggregatedTagId = aggregatedTagId;
        this.context = context;
        this.reqId = reqId;
        this.failureCallback = failure;
        this.successCallback = success;
    }

    @Override
    public final void run() {
        // 读取内存缓存，未命中时从本地存储解析
        String key = "YM_CONFIG_" + this.aggregatedTagId;
        // Memory and store share one key, so an entry parsed from the store is put into memory and
        // later runs skip parsing.
        StrategyConfig cached = cache.adCache.get(key);
        if (cached == null) {
            String json = KeyValueStore.getStore("YMSdk").getString(key, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // A corrupt stored string is logged and ignored, leaving cached null so the
                    // request is sent without a version.
                    cached = AdUtils.parseStrategy(new JSONObject(json));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (cached != null) {
                cache.adCache.put(key, cached);
            }
        }
        // A final copy is needed inside the anonymous handler; it may be null, and then code 1000
        // passes null to successCallback.
        final StrategyConfig cachedConfig = cached;
        AdLoadCallback2 responseHandler = new AdLoadCallback2() {

            /**
             * 广告策略拉取成功回调
             *
             * @param obj 广告策略数据（JSONObject类型）
             */
            @Override
            public final void onSuccess(Object obj) {
                JSONObject jsonObject = (JSONObject) obj;
                if (jsonObject == null) { //空数据直接判定为失败
                    if (failureCallback != null) {
                        failureCallback.onFailure(833, "接口返回JSON数据异常");
                    }
                    return;
                }
                // JSON有效性检查
                int resultCode = jsonObject.optInt("resultCode");
                // For 1000, the config cached before the request is passed on even if it had
                // expired and no sv was sent; nothing is written to memory or the store.
                if (resultCode == 1000) {//沿用缓存的策略
                    if (successCallback != null) {
                        successCallback.onSuccess(cachedConfig);
                    }
                } else if (resultCode != 0) {
                    // Any other non-zero code is forwarded with the server's resultInfo, which is
                    // an empty string when absent.
                    String resultInfo = jsonObject.optString("resultInfo");
                    if (failureCallback != null) {
                        failureCallback.onFailure(resultCode, resultInfo);
                    }
                } else {
                    try {
                        // The fetch time goes into the JSON before parsing and storing, so the
                        // saved string records when it arrived.
                        jsonObject.put("loadedTime", System.currentTimeMillis());
                    } catch (Exception e) {
                        //ignore
                    }
                    // 解析配置数据并转化对象
                    StrategyConfig newConfig = AdUtils.parseStrategy(jsonObject);
                    // Only a config that passes isValid replaces the memory entry and is saved;
                    // memory is updated before the callback, the store after it.
                    if (AdUtils.isValid(newConfig)) {
                        cache.adCache.put(key, newConfig);
                        if (successCallback != null) {
                            successCallback.onSuccess(newConfig);
                        }
                        KeyValueStore store = KeyValueStore.getStore("YMSdk");
                        store.putString(key, jsonObject.toString());
                    } else {
                        if (failureCallback != null) {
                            // An invalid config reports 10823 and leaves memory and store
                            // unchanged.
                            failureCallback.onFailure(10823, "广告配置不可用");
                        }
                    }
                }
            }
        };
        // 构建请求参数
        JSONObject params = new JSONObject();
        SdkConfigHolder sdkConfigHolder = SdkConfigHolder.Holder.INSTANCE;
        // Every put shares one try, so if one throws, the later puts, including baseInfo itself,
        // are skipped and the request still goes out.
        JSONObject object = sdkConfigHolder.buildDeviceInfo(context, true);
        try {
            object.put("androidId", AdIdGenerator.generate(true, sdkConfigHolder.getCustomController()));
            object.put("appVer", DeviceUtil.getAppVersionCode(ContextUtil.getContext()));
            object.put("ua", DeviceUtil.getUserAgentWeb());
            object.put("network", DeviceUtil.getNetworkType(ContextUtil.getContext()));
            object.put("deviceType", 1);
            object.put("carrier", DeviceUtil.getOperateType(ContextUtil.getContext()));
            params.put("baseInfo", object);
            params.put("ts", sdkConfigHolder.serverTime);
            params.put("appId", sdkConfigHolder.getAppId());
            params.put("apiVer", "1.0.0");
        } catch (Throwable e) {
            //ignore
        }
        try {
            params.put("aggregatedTagId", this.aggregatedTagId);
            params.put("reqId", this.reqId);
            // 缓存策略仍在有效期内时携带版本信息
            if (cached != null && cached.cacheTtlSeconds >= 1) {
                long timeMillis = System.currentTimeMillis() - cached.loadedTime;
                if (timeMillis <= cached.cacheTtlSeconds * 1000L) {
                    params.put("sv", cached.strategyVersion);
                    params.put("flowGroupId", cached.flowGroupId);
                }
            }
        } catch (Throwable e) {
            //ignore
        }
        // 发起网络请求
        String adUrl = ContextUtil.isTestEnvironment()
                ? "http://test.adplatform.example/ssp-aggregate/sdk/strategy"
                : "https://sdk-api.adplatform.example/ssp-aggregate/sdk/strategy";
        HttpClient.Request httpRequest = HttpClient.newRequest(adUrl);
        httpRequest.body = params;
        // Sending is the last step, so no callback can fire before the cache is read and all
        // parameters are built.
        httpRequest.send(new JsonResultCallback(failureCallback, responseHandler));
    }
}
