/*
 * Initialises the SDK in two stages. The first stage checks the context and config, with each
 * failure reported through initCallback.onFail and ending the call. It then starts the core SDK,
 * sends init tracking when the network is up, cleans the cache folder when more than a day has
 * passed since the stored time, and updates stored ad bids; an exception here fails with 10001
 * before any request is made. The second stage posts the encrypted app and device description to
 * the config endpoint, and InitHandler receives the reply. initSuccess and bidders are static, so
 * every instance shares them.
 */
package com.selvavio.ad;

import android.content.Context;
import android.text.TextUtils;

import com.selvavio.ad2.AesCipher;
import com.selvavio.ad2.CacheCleaner;
import com.selvavio.ad2.CacheTimestampStore;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.SDKInfo;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.DeviceInfoImpl;
import com.selvavio.core.util.NetworkUtils;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.StarsInitializer;
import com.selvavio.open.logging.StarsLog;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

/**
 * 初始化
 */
public final class StarsInitializerImpl implements StarsInitializer {
    @Override
    public StarsAdManage getAdManager() {
        // Every call returns the same AdManageImpl.INSTANCE.
        return AdManageImpl.INSTANCE;
    }

    /**
     * Slot configs shared by all instances. NativeExpressAdImpl passes it to the bid request builder,
     * and this class never assigns it.
     */
    public static List<ConfigBean.SlotConfigBean> bidders;

    /**
     * Starts false and is only read in this class, through isInitSuccess.
     */
    public static boolean initSuccess = false;

    @Override
    public void init(Context context, SelvaVioConfig selvaVioConfig, final InitCallback initCallback) {
        // A null context fails with a literal message because there is no context to load string
        // resources from.
        if (null == context) {
            initCallback.onFail(new StarsAdError("9912", "context is null"));
            return;
        }
        if (null == selvaVioConfig) {
            initCallback.onFail(new StarsAdError("9912", context.getString(ResourcesUtils.getStringId(context, "stars_init_config_param_error"))));
            return;
        }
        // An appId of 0 counts as missing.
        if (0 == selvaVioConfig.getAppId()) {
            initCallback.onFail(new StarsAdError("10003", context.getString(ResourcesUtils.getStringId(context, "stars_init_app_id_param_error"))));
            return;
        }
        if (TextUtils.isEmpty(selvaVioConfig.getAppSecret())) {
            initCallback.onFail(new StarsAdError("10003", context.getString(ResourcesUtils.getStringId(context, "stars_init_app_secret_param_error"))));
            return;
        }
        if (null == selvaVioConfig.getConfig()) {
            initCallback.onFail(new StarsAdError("10003", context.getString(ResourcesUtils.getStringId(context, "stars_init_privacy_param_error"))));
            return;
        }
        try {
            // The version given here matches the "v1.3.03" sent in the config body.
            SDKInfo sdkInfo = new SDKInfo("1.3.03", 1303);
            // The core SDK receives the application context, not the caller's context.
            StarsCoreSdk.getInstance().init(context.getApplicationContext(), sdkInfo, selvaVioConfig);
            // Without a network connection, the init event and the cached statistics are not sent
            // at this point.
            if (NetworkUtils.isNetworkAvailable()) {
                EventTracker.trackInit();//上报初始化消息
                StatisticsImpl.getInstance().trackEvent();//上报初始化缓存的消息
            }
            long currentTime = System.currentTimeMillis();
            // A missing "last_time" reads as 0, so the first run always cleans.
            long lastCleanTime = context.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE).getLong("last_time", 0L);
            // 24 * 60 * 60 * 1000L is 86,400,000 ms, which is one day.
            if (currentTime - lastCleanTime > 24 * 60 * 60 * 1000L) {
                // 清理缓存目录下的文件
                File starsCacheDir = new File(context.getCacheDir() + File.separator + "com.stars.opensdk");
                CacheCleaner.getInstance();
                if (starsCacheDir.exists()) {
                    // listFiles returns null when the path is not a directory or cannot be read,
                    // hence the check. Each entry inside is passed to deleteFile, but the folder
                    // itself is not.
                    File[] files = starsCacheDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            CacheCleaner.deleteFile(file);
                        }
                    }
                }
                CacheCleaner.getInstance().cleanExpired();
                // The new time is recorded only after a cleaning run.
                CacheTimestampStore.save(context, currentTime);
            }
            DataHelperFactory.getInstance().updateAdBid();
        } catch (Exception e) {
            initCallback.onFail(new StarsAdError("10001", e.toString()));
            return;
        }
        IHttpClient httpClient = HttpClientFactory.getAsyncClient();
        httpClient.addConfigHeader();
        // The app id goes in the clientId header as a decimal string and in the body as app_id.
        httpClient.addHeader("clientId", String.valueOf(selvaVioConfig.getAppId()));
        try {
            String url = new URL("https",
                    "sdk.sample-server.example",
                    "/sdk_config/v3/config").toString();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", selvaVioConfig.getAppId());
            jsonObject.put("sdk_version", "v1.3.03");
            jsonObject.put("os", DeviceInfoImpl.getInstance().getOs());
            jsonObject.put("os_version", DeviceInfoImpl.getInstance().getOsv());
            jsonObject.put("device_type", DeviceInfoImpl.getInstance().getDevice_type());
            jsonObject.put("device_brand", DeviceInfoImpl.getInstance().getBrand());
            String imei = DeviceInfoImpl.getInstance().getM0r();
            String android_id = DeviceInfoImpl.getInstance().getM1r();
            String oaid = DeviceInfoImpl.getInstance().getM2r();
            // Device id precedence is oaid as type 4, then imei as type 2, then android_id as type
            // 3, the last one even if it is empty.
            if (!TextUtils.isEmpty(oaid)) {
                jsonObject.put("device_id", oaid);
                jsonObject.put("device_id_type", 4);
            } else if (!TextUtils.isEmpty(imei)) {
                jsonObject.put("device_id", imei);
                jsonObject.put("device_id_type", 2);
            } else {
                jsonObject.put("device_id", android_id);
                jsonObject.put("device_id_type", 3);
            }
            jsonObject.put("app_package_name", DeviceInfoImpl.getInstance().getPackageName());
            jsonObject.put("app_version", DeviceInfoImpl.getInstance().getAppVersion());
            // The body is the hex output of AesCipher.encryptToHex keyed with
            // CoreConstant.APP_SECRET, not plain JSON.
            String jsonString = AesCipher.encryptToHex(jsonObject.toString(), CoreConstant.APP_SECRET);
            httpClient.post(
                    url,
                    jsonString,
                    new InitHandler(context, initCallback));
        } catch (Exception e) {
            // Failures while building or posting the request report 10001 with the init-exception
            // text.
            StarsLog.e(e);
            initCallback.onFail(new StarsAdError("10001", context.getString(ResourcesUtils.getStringId(context, "stars_init_exception"))));
            return;
        }
    }

    @Override
    public boolean isInitSuccess() {
        return initSuccess;
    }
}
