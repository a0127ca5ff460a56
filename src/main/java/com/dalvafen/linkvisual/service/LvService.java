/*
 * Implements the ThirdService contract on top of the IoTSmart SDK. initService configures and
 * starts the SDK. login exchanges an auth code through the SDK login adapter. Each device method
 * builds a parameter map and sends one API request through the shared IotAPIManager singleton,
 * with a fixed API path and version. Its ResultCallback forwards a transport failure to onFailure,
 * a response code of 200 to onResponseSuccess with the data as text, and any other code to
 * onResponseFail with the server message. Results arrive asynchronously, so callers learn the
 * outcome only through the callback they pass in.
 */
package com.dalvafen.linkvisual.service;

import android.app.Application;

import com.aliyun.alink.linksdk.alcs.coap.AlcsCoAP;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;
import com.aliyun.iot.aep.sdk.login.ILoginAdapter;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.nordatra.base.log.JALog;
import com.dalvafen.bussiness.thirdService.ThirdService;
import com.dalvafen.bussiness.thirdService.listener.BindDeviceCallback;
import com.dalvafen.bussiness.thirdService.listener.LoginCallback;
import com.dalvafen.linkvisual.api.IotAPIManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps no instance state besides the log tag, so each method depends only on its arguments and on
 * the SDK and IotAPIManager singletons.
 */
public class LvService implements ThirdService {
    private static final String TAG = "LvService";

    public LvService() {
    }

    @Override
    public void initService(Application application) {
        // Everything is inside one try, so an exception at any step skips all later steps and
        // initService returns normally without reporting it.
        try {
            // Environment and product scope are set before IoTSmart.init, while the language
            // override and token listener are applied after it; a new setting has to be placed on
            // the correct side of init.
            GlobalConfig.getInstance().setApiEnv("release");
            GlobalConfig.getInstance().setBoneEnv("test");
            IoTSmart.setProductScope("product_scope_all");
            // The cast requires the Application passed in to be an AApplication; any other type
            // throws ClassCastException, which the catch absorbs, so the SDK is not started and
            // the lines below never run.
            IoTSmart.init((AApplication) application);
            // Applied once from the device locale at start-up; systemLanguageChange applies the
            // same rule when the app language changes later.
            if (Locale.getDefault().getLanguage().startsWith("tr")) {
                IoTSmart.setLanguage("en-US");
            }
            AlcsCoAP.setLogLevelEx(4);
            // When the SDK reports its IoT token as invalid, the listener logs in again through
            // IotAPIManager.lvLogin with a null argument, and no caller of this class is told
            // about it.
            IoTCredentialManageImpl.getInstance(application).setIotTokenInvalidListener(new IoTTokenInvalidListener() {
                @Override
                public void onIoTTokenInvalid() {
                    IotAPIManager.getInstance().lvLogin(null);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void checkService() {

    }

    @Override
    public void login(String authCode, final LoginCallback loginCallback) {
        // With no adapter registered in LoginBusiness the call fails at once with code -999 and
        // the fixed message below, instead of waiting for an asynchronous result.
        ILoginAdapter loginAdapter = LoginBusiness.getLoginAdapter();
        if (null == loginAdapter) {
            // loginCallback may be null; every use of it is guarded, so passing null makes login
            // fire-and-forget, though the log line still runs.
            if (null != loginCallback)
                loginCallback.onLoginFailed(-999, "Login adapter is NULL.");
            JALog.i(TAG, "Login adapter is NULL.");
            return;
        }
        // Both SDK outcomes are forwarded one to one, keeping the SDK's own failure code and
        // message.
        loginAdapter.authCodeLogin(authCode, new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                if (null != loginCallback)
                    loginCallback.onLoginSuccess();
            }

            @Override
            public void onLoginFailed(int code, String error) {
                if (null != loginCallback)
                    loginCallback.onLoginFailed(code, error);
            }
        });
    }

    @Override
    public void bindDevice(String productKey, String deviceName, final String sign, final BindDeviceCallback bindDeviceCallback) {
        String method = "/awss/time/window/user/bind";
        String version = "1.0.3";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("productKey", productKey);
        paramsMap.put("deviceName", deviceName);
        // bindDeviceCallback is used without a null check here and in every request method below,
        // so callers must always pass a non-null callback.
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport or request error carries no code or message to the caller, which
                // only learns that the call did not complete.
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                if (code == 200) {
                    // The success payload is handed on as the data object's toString text, so its
                    // format is whatever the SDK's data object produces.
                    bindDeviceCallback.onResponseSuccess(code, response.getData().toString());
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

    @Override
    public void unbindDevice(String iotId, final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/unbindAccountAndDev";
        String version = "1.0.2";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iotId", iotId);
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                if (code == 200) {
                    // A 200 response without data is passed on as an empty string.
                    Object data = response.getData();
                    bindDeviceCallback.onResponseSuccess(code, null != data ? data.toString() : "");
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

    @Override
    public void genShareQRCode(String iotId, final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/generateShareQrCode";
        String version = "1.0.2";
        // The endpoint takes a list of device ids, so the single iotId is wrapped in a one-element
        // list, which also explains the initial capacity of 1.
        List<String> iotIdList = new ArrayList<> ( 1 );
        iotIdList.add ( iotId );
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iotIdList", iotIdList );
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                Object ret = response.getData();

                if ( null != ret ) {
                    String str = ret.toString();
                }

                if (code == 200) {
                    bindDeviceCallback.onResponseSuccess(code, response.getData().toString());
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }

            }
        });
    }

    @Override
    public void addShareDev(String qrCode, final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/scanBindByShareQrCode";
        String version = "1.0.8";
        Map<String, Object> paramsMap = new HashMap<>();
        // The scanned QR code text is sent unchanged under the key qrKey.
        paramsMap.put("qrKey", qrCode );
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                Object ret = response.getData();

                if ( null != ret ) {
                    String str = ret.toString();
                }

                if (code == 200) {
                    bindDeviceCallback.onResponseSuccess(code, response.getData().toString());
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteDevOfShareOut(String iotId ,String toOwner, final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/unbindByManager";
        String version = "1.0.2";
        // As in genShareQRCode, the single iotId goes into a list because the endpoint takes
        // iotIdList.
        List<String> iotIdLists = new ArrayList<> ();
        iotIdLists.add ( iotId );
        Map<String, Object> paramsMap = new HashMap<>();
        // toOwner is sent as targetIdentityId alongside the device list.
        paramsMap.put("targetIdentityId", toOwner );
        paramsMap.put("iotIdList", iotIdLists );
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                if (code == 200) {
                    Object data = response.getData();
                    bindDeviceCallback.onResponseSuccess(code, null != data ? data.toString() : "");
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

    @Override
    public void listBindingByDev(String iotId, final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/listBindingByDev";
        String version = "1.0.2";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iotId", iotId );
        // Only page 1 with at most 100 bindings is requested and no further pages are fetched, so
        // a device with 150 bindings yields just the first 100.
        paramsMap.put("pageNo", 1 );
        paramsMap.put("pageSize", 100 );
        // owned is 0 here, while listBindingByAccount sends 1 for the same key.
        paramsMap.put("owned", 0 );
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                if (code == 200) {
                    bindDeviceCallback.onResponseSuccess(code, response.getData().toString());
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

    @Override
    public void setNickName(String iotId, String nickName, final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/setDeviceNickName";
        String version = "1.0.2";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iotId", iotId );
        paramsMap.put("nickName", nickName );
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                if (code == 200) {
                    Object data = response.getData();
                    bindDeviceCallback.onResponseSuccess(code, null != data ? data.toString() : "");
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

    @Override
    public void systemLanguageChange(String language) {
        // Turkish falls back to English
        if (language.startsWith("tr")) {
            IoTSmart.setLanguage("en-US");
        } else{
            IoTSmart.setLanguage(language);
        }
    }


    @Override
    public void listBindingByAccount(final BindDeviceCallback bindDeviceCallback) {
        String method = "/uc/listBindingByAccount";
        String version = "1.0.8";
        Map<String, Object> paramsMap = new HashMap<>();
        // Both thingType and nodeType are restricted to DEVICE, and like listBindingByDev only the
        // first page of up to 100 entries is requested.
        paramsMap.put("thingType", "DEVICE" );
        paramsMap.put("nodeType", "DEVICE" );
        paramsMap.put("pageNo", 1 );
        paramsMap.put("pageSize", 100 );
        paramsMap.put("owned", 1 );
        IotAPIManager.getInstance().requestIotAPI(method, version, paramsMap, new IotAPIManager.ResultCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                bindDeviceCallback.onFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                // Same 200 check as the other methods, written with the constant first.
                if (200 == code) {
                    bindDeviceCallback.onResponseSuccess(code, response.getData().toString());
                } else {
                    bindDeviceCallback.onResponseFail(code, response.getMessage());
                }
            }
        });
    }

}
