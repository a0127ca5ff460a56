package com.dalvafen.http.pojo.device;

/**
 * A device's entry in the cloud's global device cache.
 */
public class CacheDeviceInfo {

    private String connectKey;
    private String deviceType;

    public String getConnectKey() {
        return connectKey;
    }

    /** The device's model, or null when the cache does not know it. */
    public String getDeviceType() {
        return deviceType;
    }
}
