package com.bravora.commonutils.pojo;

import java.io.Serializable;

/**
 * What a device's settings screens need to talk to it: the key its connection goes by, its
 * user and password, and whether it is reached over an advanced connection made first.
 */
public class DeviceInfo implements Serializable {

    private String deviceConnectKey;
    private String deviceUser;
    private String devicePwd;
    private boolean needPreConnect;

    public String getDeviceConnectKey() {
        return deviceConnectKey;
    }

    public void setDeviceConnectKey(String deviceConnectKey) {
        this.deviceConnectKey = deviceConnectKey;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    public String getDevicePwd() {
        return devicePwd;
    }

    public void setDevicePwd(String devicePwd) {
        this.devicePwd = devicePwd;
    }

    public boolean isNeedPreConnect() {
        return needPreConnect;
    }

    public void setNeedPreConnect(boolean needPreConnect) {
        this.needPreConnect = needPreConnect;
    }
}
