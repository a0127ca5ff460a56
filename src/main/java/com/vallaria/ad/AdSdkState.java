package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.DeviceUtil;
import com.vallaria.ad.core.AdConfig;
import com.vallaria.ad.core.InitCallback;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The init state of the SDK's own ads (YoYoAd): 0 not started, 1 running, 2 failed, 3 done; the
 * listener of YoYoAd.init, and the retry after a failed init.
 */
public final class AdSdkState {
    public static final class Holder {
        public static final AdSdkState INSTANCE = new AdSdkState();
    }

    public final AtomicInteger state = new AtomicInteger(0);
    public volatile InitCallback initListener;
    public volatile Runnable retryTask;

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
