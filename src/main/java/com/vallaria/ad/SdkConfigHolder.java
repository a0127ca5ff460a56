package com.vallaria.ad;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;

import com.vallaria.ad.base.utils.DeviceUtil;
import com.vallaria.ad.core.YMConfig;
import com.vallaria.ad.core.YoCustomController;
import com.vallaria.ad.core.YoCustomControllerSimple;

import org.json.JSONObject;

import java.util.List;

/**
 * The mediation's configuration: the app's YMConfig, what the init server sent (its time, each
 * ad source's keys), the strategy cache and the shared ad cache.
 */
public final class SdkConfigHolder {
    public static final class Holder {
        public static final SdkConfigHolder INSTANCE = new SdkConfigHolder();
    }

    public volatile YMConfig ymConfig;
    public volatile AdCacheHolder adCacheHolder;
    public volatile AdCache cacheInstance;
    public YoCustomControllerSimple customController;
    public ArrayMap<Long, ArrayMap<String, String>> platformConfigs;
    public long serverTime;

    public String getAppId() {
        return ymConfig != null ? ymConfig.getAppId() : null;
    }

    public YoCustomController getConfigCustomController() {
        return ymConfig != null ? ymConfig.getCustomController() : null;
    }

    public YoCustomController getCustomController() {
        if (customController == null) {
            customController = new YoCustomControllerSimple(getConfigCustomController());
        }
        return customController;
    }

    /** Keeps the server's time and each ad source's keys. */
    public void applyConfig(InitSuccessData data) {
        if (data == null) {
            return;
        }
        serverTime = data.timestamp;
        List<AccountEntry> accounts = data.accountList;
        if (accounts != null) {
            ArrayMap<Long, ArrayMap<String, String>> configs = new ArrayMap<>();
            for (AccountEntry account : accounts) {
                ArrayMap<String, String> keys = new ArrayMap<>();
                keys.put("appId", account.accountId);
                keys.put("appKey", account.partnerKey);
                keys.put("appSecret", account.partnerSecret);
                configs.put(account.platformId, keys);
            }
            platformConfigs = configs;
        }
    }

    /** The device part of a request; with a full set, the screen too. */
    public JSONObject buildDeviceInfo(Context context, boolean full) {
        JSONObject info = new JSONObject();
        try {
            info.put("os", 1);
            info.put("osVersion", Build.VERSION.RELEASE);
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            if (context != null) {
                info.put("packageName", context.getPackageName());
                if (full) {
                    info.put("screenWidth", DeviceUtil.getScreenWidth(context));
                    info.put("pxRatio", DeviceUtil.getPxRatio(context));
                }
            }
        } catch (Throwable ignored) {
        }
        return info;
    }
}
