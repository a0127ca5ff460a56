package com.dalvafen.bussiness.thirdService;

import android.app.Application;

import com.dalvafen.bussiness.thirdService.listener.BindDeviceCallback;
import com.dalvafen.bussiness.thirdService.listener.LoginCallback;

/**
 * A third-party (IoT) service beside the app's own account: its sign-in and its device calls.
 */
public interface ThirdService {

    void initService(Application application);

    void checkService();

    void login(String authCode, LoginCallback loginCallback);

    void bindDevice(String productKey, String deviceName, String sign, BindDeviceCallback callback);

    void unbindDevice(String iotId, BindDeviceCallback callback);

    void genShareQRCode(String iotId, BindDeviceCallback callback);

    void addShareDev(String qrCode, BindDeviceCallback callback);

    void deleteDevOfShareOut(String iotId, String toOwner, BindDeviceCallback callback);

    void listBindingByDev(String iotId, BindDeviceCallback callback);

    void setNickName(String iotId, String nickName, BindDeviceCallback callback);

    void systemLanguageChange(String language);

    void listBindingByAccount(BindDeviceCallback callback);
}
