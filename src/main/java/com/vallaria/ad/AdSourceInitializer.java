/*
 * Initializes one ad platform and reports the outcome to every caller that asked while the work
 * was running. initialize looks up the app id, plus an optional key and secret, for the source's
 * platform id. It checks the holder's per-platform configs first, then the global config's ad map,
 * builds a YMAdConfig, and passes it to the source's own init. The state moves from 0 to 1 when
 * init starts, then to 3 on success or 2 on failure. Callbacks wait in a set until notifyCallbacks
 * reports the result to each of them and drops the set.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.DeviceUtil;
import com.vallaria.ad.core.YMBaseConfig;
import com.vallaria.ad.core.YMConfig;
import com.vallaria.ad.core.YMInitCallback;
import com.vallaria.ad.core.YoCustomControllerSimple;
import com.vallaria.ad.core.adapter.YMAdConfig;
import com.vallaria.ad.core.adapter.YMAdSource;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 广告源初始化类
 */
public final class AdSourceInitializer {

    /**
     * The platform adapter being initialized; its platform id picks which config map supplies the
     * app id.
     */
    public YMAdSource adSource;
    /**
     * Lifecycle code: 0 not started, 1 init running, 2 last init failed, 3 initialized. Only 3 and
     * 1 short-circuit initialize, so both 0 and 2 start a new attempt.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    /**
     * Callers waiting on the running init. The set is created lazily and emptied and set to null
     * by notifyCallbacks, so null just means nobody is waiting.
     */
    public CopyOnWriteArraySet<YMInitCallback> callbacks;

    /**
     * 初始化广告源
     */
    public final synchronized void initialize(Context context, YMInitCallback initCallback) {
        // initialize runs under the instance lock, so two concurrent callers cannot both see state
        // 0 and start two inits. The second one finds state 1 and only queues its callback.
        if (state.get() == 3) {
            ((SdkInitCallback) initCallback).onSuccess();
            return;
        }
        // An init is in flight, so the callback is only queued and notifyCallbacks will answer it.
        // Adding the same callback twice leaves one entry in the set.
        if (state.get() == 1) {
            if (callbacks == null) {
                callbacks = new CopyOnWriteArraySet<>();
            }
            callbacks.add(initCallback);
            return;
        }
        // This check comes after the state tests, so a null context still gets an immediate
        // success, or is queued, when the source is already done or running.
        if (context == null) {
            ((SdkInitCallback) initCallback).onFailure(10701, "初始化上下文Context不能为空");
            return;
        }
        // adConfig stays null unless a non-empty app id is found. Every config problem, including
        // a null adSource, therefore ends in the 10702 failure below.
        YMAdConfig adConfig = null;
        if (adSource != null) {
            SdkConfigHolder sdkConfigHolder = SdkConfigHolder.Holder.INSTANCE;
            long platformId = adSource.getPlatformId();
            ArrayMap<Long, ArrayMap<String, String>> platformConfigs = sdkConfigHolder.platformConfigs;
            ArrayMap<String, String> configMap;
            // Prefer the per-platform config, fall back to the ad map of the global config
            if (platformConfigs == null || (configMap = platformConfigs.get(platformId)) == null) {
                // Example: if platformConfigs has no entry for platform id 7 but the global ad map
                // does, the ad map's entry for 7 is used. If neither has one, configMap is null
                // and initialization fails with 10702.
                YMConfig ymConfig = sdkConfigHolder.ymConfig;
                if (ymConfig != null && ymConfig.getAdMap() != null) {
                    configMap = (ArrayMap<String, String>) sdkConfigHolder.ymConfig.getAdMap().get(platformId);
                } else {
                    configMap = null;
                }
            }
            if (null != configMap) {
                String appId = configMap.get("appId");
                // Only the app id is required; appKey and appSecret may be absent and are then set
                // to null.
                if (!TextUtils.isEmpty(appId)) {
                    YMAdConfig.Builder builder = YMAdConfig.newBuilder()
                            .setAppId(appId)
                            .setAppName(DeviceUtil.getAppName(ContextUtil.getContext()))
                            ;
                    builder.appKey = configMap.get("appKey");
                    builder.appSecret = configMap.get("appSecret");
                    YMBaseConfig.Builder debugBuilder = (YMAdConfig.Builder) builder.setDebug(Logger.enabled);
                    // The custom controller is created once and stored on the shared holder, so
                    // later initializers for other platforms reuse the same instance.
                    if (sdkConfigHolder.customController == null) {
                        sdkConfigHolder.customController =
                                new YoCustomControllerSimple(sdkConfigHolder.getConfigCustomController());
                    }
                    YMBaseConfig.Builder controllerBuilder =
                            (YMAdConfig.Builder) debugBuilder.setCustomController(sdkConfigHolder.customController);
                    // The WeChat app id comes from the global config and is null when no global
                    // config is set.
                    YMBaseConfig baseConfig = sdkConfigHolder.ymConfig;
                    YMAdConfig.Builder wechatBuilder = (YMAdConfig.Builder) controllerBuilder.setWechatAppId(
                            baseConfig != null ? baseConfig.getWechatAppId() : null);
                    adConfig = new YMAdConfig(wechatBuilder);
                }
            }
        }
        if (adConfig == null) {
            ((SdkInitCallback) initCallback).onFailure(10702, "初始化参数AppId不能为空");
            return;
        }
        AdLogger.logSource("广告源初始化开始：platformId=", adSource.getPlatformId(), ", appId=", adConfig.getAppId());
        // The state moves to 1 before init is called, so any initialize call that arrives while
        // the platform works is queued instead of starting a second init.
        state.set(1);
        if (callbacks == null) {
            callbacks = new CopyOnWriteArraySet<>();
        }
        // The caller's callback is registered before adSource.init runs, so it is notified even if
        // the platform finishes synchronously inside init.
        callbacks.add(initCallback);
        final YMAdConfig initConfig = adConfig;
        adSource.init(context, adConfig, new YMInitCallback() {
            @Override
            public void onSuccess() {
                // The state is updated before notifying, so a callback that calls initialize again
                // sees 3 or 2 rather than 1.
                state.set(3);
                AdLogger.logSource("广告源初始化成功：platformId=", adSource.getPlatformId(), ", appId=", initConfig.getAppId());
                notifyCallbacks(AdSourceInitializer.this, true, 0, null);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // State 2 lets a later initialize call retry from the start, including the config
                // lookup.
                state.set(2);
                AdLogger.logSource("广告源初始化失败：platformId=", adSource.getPlatformId(), ", appId=", initConfig.getAppId(),
                        ", code=", errorCode, ", msg=", errorMessage);
                notifyCallbacks(AdSourceInitializer.this, false, errorCode, errorMessage);
            }
        });
    }

    /**
     * Reports one outcome to each queued callback in the order it was added, skipping null
     * entries. It is static and takes the instance explicitly, and it is called from the anonymous
     * init callback.
     */
    public static void notifyCallbacks(AdSourceInitializer This, boolean isSuccess, int errorCode, String errorMessage) {
        if (This.callbacks != null) {
            for (YMInitCallback callback : This.callbacks) {
                if (callback == null) {
                    continue;
                }
                if (isSuccess) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(errorCode, errorMessage);
                }
            }
            if (This.callbacks != null) {
                This.callbacks.clear();
            }
            // Dropping the set means the next attempt starts with a fresh set, and callers already
            // answered are not notified again.
            This.callbacks = null;
        }
    }

    /**
     * The source is stored as given; with a null source, any initialize call that gets past the
     * state and context checks fails with 10702.
     */
    public AdSourceInitializer(YMAdSource adSource) {
        this.adSource = adSource;
    }

}
