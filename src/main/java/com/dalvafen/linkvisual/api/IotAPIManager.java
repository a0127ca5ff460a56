package com.dalvafen.linkvisual.api;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.bussiness.thirdService.ThirdServiceManager;
import com.dalvafen.bussiness.thirdService.listener.LoginCallback;

import java.util.Map;

/**
 * The IoT cloud's API, through the IoT SDK's client: each call is one path and version, signed
 * with the session's IoT token.
 */
public class IotAPIManager {

    private static final IotAPIManager sInstance = new IotAPIManager();

    public static IotAPIManager getInstance() {
        return sInstance;
    }

    public interface ResultCallback {
        void onFailure(IoTRequest request, Exception e);

        void onResponse(IoTRequest request, IoTResponse response);
    }

    public void requestIotAPI(String path, String version, Map<String, Object> params, final ResultCallback callback) {
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion(version)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                callback.onResponse(request, response);
            }
        });
    }

    /** Signs in to the IoT service again with the auth code of the app's last sign-in. */
    public void lvLogin(LoginCallback callback) {
        ThirdServiceManager.getInstance().login(UserCache.getInstance().getAuthCode(), callback);
    }
}
