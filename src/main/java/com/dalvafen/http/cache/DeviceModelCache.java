package com.dalvafen.http.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The models of the devices whose info the app has saved in this run, by device id.
 */
public class DeviceModelCache {

    private static final DeviceModelCache sInstance = new DeviceModelCache();

    private final Map<String, String> mModels = new ConcurrentHashMap<>();

    public static DeviceModelCache getInstance() {
        return sInstance;
    }

    /** The device's model, or null. */
    public String getDeviceModel(String eseeid) {
        return eseeid == null ? null : mModels.get(eseeid);
    }

    public void putDeviceModel(String eseeid, String model) {
        mModels.put(eseeid, model);
    }
}
