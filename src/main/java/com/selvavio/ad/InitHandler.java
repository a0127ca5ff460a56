/*
 * Handles the SDK init response. The response is decoded into a ConfigBean, after AES decryption
 * with the app secret when it is marked encrypted. The handler then writes the media id, slot
 * configs, important app list and log settings into shared static state. initSuccess is set and
 * onSuccess called only after every step succeeds, but steps that ran before an exception keep
 * their effect. A network failure gives 10002, an exception gives 10001, and a nonzero response
 * code is passed on with the server message.
 */
package com.selvavio.ad;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AesCipher;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.http.impl.JsonObjectResponseHandler;
import com.selvavio.core.util.DeviceInfoImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.logging.StarsLog;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class InitHandler extends JsonObjectResponseHandler {
    public final Context context;
    public final InitCallback callback;

    public InitHandler(Context context, InitCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable e) {
        StarsLog.e(e);
        callback.onFail(new StarsAdError("10002", context.getString(ResourcesUtils.getStringId(context, "stars_init_network_error"))));
    }

    @Override
    public final void onSuccess(JSONObject data) {
        try {
            int code = data.getInt("code");

            // Only code 0 is treated as success.
            if (code == 0) {
                boolean encrypted = data.getBoolean("encrypted");

                String absData = data.getString("data");
                String json;
                if (encrypted) {
                    json = AesCipher.decrypt(absData, CoreConstant.APP_SECRET);
                } else {
                    json = absData;
                }

                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(json, ConfigBean.class);

                CoreConstant.MEDIA_ID = configBean.getAppConfig().getMediaId();

                // Read later by ad loads, such as BannerAdImpl.loadAd, to build bid requests.
                StarsInitializerImpl.bidders = configBean.getSlotConfig();

                //保存安装应用列表
                List<String> appList = configBean.getAppConfig().getAppList();
                // An empty list leaves the previous app list unchanged. A null list throws, and
                // the catch turns that into 10001.
                if (!appList.isEmpty()) {
                    DeviceInfoImpl.getInstance().setImportantAppList(appList.toArray(new String[0]));
                }

                ConfigBean.LogConfig logConfig = configBean.getAppConfig().getLogConfig();

                // Maps each slot id to its debug log flag. For a duplicate slot id, the later
                // entry wins.
                LinkedHashMap<Long, Boolean> slotLogDebugMap = new LinkedHashMap<>();
                for (ConfigBean.SlotConfigBean slotConfig : StarsInitializerImpl.bidders) {
                    slotLogDebugMap.put(slotConfig.getSlotId(), slotConfig.isDebugLog());
                }
                StarsCoreSdk.getInstance().setLogConfig(logConfig);
                StarsLog.init(slotLogDebugMap, logConfig);

                // The application context must be an Application, or the cast fails and gives
                // 10001.
                AdCacheManager.getInstance().init((Application) context.getApplicationContext());

                StarsInitializerImpl.initSuccess = true;
                StarsLog.d("sdk init success");
                callback.onSuccess();
            } else {
                callback.onFail(new StarsAdError(data.getInt("code"), data.getString("message")));
            }
        } catch (Exception e) {
            StarsLog.e(e);
            callback.onFail(new StarsAdError("10001", context.getString(ResourcesUtils.getStringId(context, "stars_init_exception"))));
        }
    }
}
