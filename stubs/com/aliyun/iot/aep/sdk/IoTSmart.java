// Stand-in for the Aliyun IoT SDK's (not served) entry point. init registers the account adapter,
// which signs in by trading the account server's auth code for an IoT token at the IoT cloud
// (/account/createSessionByAuthCode); the language goes with every request.
package com.aliyun.iot.aep.sdk;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILoginAdapter;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class IoTSmart {

    private static volatile String sProductScope;
    private static volatile String sLanguage = "zh-CN";

    public static void setProductScope(String productScope) {
        sProductScope = productScope;
    }

    public static void setLanguage(String language) {
        sLanguage = language;
    }

    public static String getLanguage() {
        return sLanguage;
    }

    public static void init(AApplication application) {
        LoginBusiness.setLoginAdapter(new ILoginAdapter() {
            @Override
            public void authCodeLogin(String authCode, final ILoginCallback callback) {
                Map<String, Object> params = new HashMap<>();
                params.put("authCode", authCode);
                IoTRequest request = new IoTRequestBuilder().setPath("/account/createSessionByAuthCode")
                        .setApiVersion("1.0.4").setParams(params).build();
                new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                        if (callback != null) {
                            callback.onLoginFailed(-1, String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        if (response.getCode() == 200 && response.getData() instanceof JsonObject) {
                            IoTCredentialManageImpl.getInstance(null).setIoTToken(
                                    ((JsonObject) response.getData()).get("iotToken").getAsString());
                            if (callback != null) {
                                callback.onLoginSuccess();
                            }
                        } else if (callback != null) {
                            callback.onLoginFailed(response.getCode(), response.getMessage());
                        }
                    }
                });
            }
        });
    }
}
