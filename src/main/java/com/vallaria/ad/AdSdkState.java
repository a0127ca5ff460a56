package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.DeviceUtil;
import com.vallaria.ad.core.AdConfig;
import com.vallaria.ad.core.InitCallback;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The init state of the SDK's own ads (YoYoAd): 0 not started, 1 running, 2 failed, 3 done; the
 * listener of YoYoAd.init, and the retry after a failed init.
 */
public final class AdSdkState {
    public static final class Holder {
        public static final AdSdkState INSTANCE = new AdSdkState();
    }

    /** YoYoAd's name for the same state. */
    public static final class SdkManagerHolder {
        public static final AdSdkState instance = Holder.INSTANCE;
    }

    public final AtomicInteger state = new AtomicInteger(0);
    public volatile InitCallback initListener;
    public volatile Runnable retryTask;
    /** Who waits for the running init (YoYoAd.init's callers, loads made meanwhile). */
    public final List<InitCallback> initCallbacks = new CopyOnWriteArrayList<>();
    private final AdLoaderApi manager = new OwnAdLoader();

    public void startInit() {
        state.set(1);
    }

    /** Ends an init; a retry stays scheduled only when asked for. */
    public void finishInit(boolean keepRetry) {
        if (!keepRetry) {
            retryTask = null;
        }
    }

    public void notifyInitResult(boolean success, int code, String msg) {
        InitCallback listener = initListener;
        if (listener != null) {
            if (success) {
                listener.onSuccess();
            } else {
                listener.onFailure(code, msg);
            }
        }
        for (InitCallback callback : initCallbacks) {
            initCallbacks.remove(callback);
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure(code, msg);
            }
        }
    }

    public void addInitCallback(InitCallback callback) {
        if (callback != null) {
            initCallbacks.add(callback);
        }
    }

    /**
     * YoYoAd's local init: with the given config (or the one an earlier init kept), 10701 with no
     * context, 10702 with no appId. A running init queues the callback; a finished one answers it.
     */
    public void init(Context context, AdConfig adConfig, InitCallback callback) {
        if (state.get() == 3) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        addInitCallback(callback);
        if (state.getAndSet(1) == 1) {
            return;
        }
        AdConfig config = adConfig != null ? adConfig : SdkRuntime.Holder.INSTANCE.adConfig;
        if (context == null) {
            state.set(2);
            notifyInitResult(false, 10701, "初始化参数Context不能为空");
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            state.set(2);
            notifyInitResult(false, 10702, "初始化参数AppId不能为空");
            return;
        }
        startInit();
        ContextUtil.setContext(context);
        SdkRuntime.Holder.INSTANCE.adConfig = config;
        Logger.setAppId(config.getAppId());
        Logger.enabled = config.isDebug();
        InitLoader.load(ContextUtil.getContext(), new InitListener());
        state.set(3);
        SdkRuntime.Holder.INSTANCE.ready.set(true);
        finishInit(false);
        notifyInitResult(true, 0, null);
    }

    /** The loads of the SDK's own ads. */
    public AdLoaderApi getManager() {
        return manager;
    }

    /** Runs the retry of a failed init, if one waits. */
    public void start() {
        Runnable retry = retryTask;
        if (state.get() == 2 && retry != null) {
            retryTask = null;
            retry.run();
        }
    }

    /** The fields every own ad request carries: the app, the SDK's version and the device. */
    public JSONObject buildBaseParams(Context context) {
        JSONObject params = new JSONObject();
        AdConfig adConfig = SdkRuntime.Holder.INSTANCE.adConfig;
        try {
            params.put("appId", adConfig != null ? adConfig.getAppId() : null);
            params.put("sdkVersion", "1.7.1.0");
            params.put("device", SdkConfigHolder.Holder.INSTANCE.buildDeviceInfo(context, true));
            if (context != null) {
                params.put("network", DeviceUtil.getNetworkType(context));
                params.put("userAgent", DeviceUtil.getUserAgentWeb());
            }
        } catch (Throwable ignored) {
        }
        return params;
    }

    /** Whether the init server's settings ask for interactive ads ("IAType" 1). */
    public boolean isIaEnabled() {
        InitResult initResult = SdkRuntime.Holder.INSTANCE.initResult;
        if (initResult == null || TextUtils.isEmpty(initResult.settings)) {
            return false;
        }
        try {
            return new JSONObject(initResult.settings).optInt("IAType") == 1;
        } catch (Throwable e) {
            return false;
        }
    }
}
