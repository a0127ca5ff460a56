package com.dalvafen.http.api.device;

import android.text.TextUtils;

import com.dalvafen.http.cache.DeviceModelCache;
import com.dalvafen.http.http.CloudRequest;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.CacheDeviceInfo;

/**
 * The device part of the app's cloud API: the cloud's global device cache.
 */
public class DeviceController {

    /** The cached info of the device with this connect key. */
    public <T> void readGlobalDeviceInfo(String connectKey, Class<T> type, JAResultListener<Integer, T> listener) {
        CloudRequest.post("device/global/read", type, listener, "connect_key", connectKey);
    }

    /** Saves the device's info to the global cache; a model also goes to the local model cache. */
    public void saveGlobalDeviceInfo(String connectKey, String deviceName, String model, String fwVersion, int channelCount,
                                     JAResultListener<Integer, CacheDeviceInfo> listener) {
        if (!TextUtils.isEmpty(connectKey) && !TextUtils.isEmpty(model)) {
            DeviceModelCache.getInstance().putDeviceModel(connectKey, model);
        }
        CloudRequest.post("device/global/save", CacheDeviceInfo.class, listener, "connect_key", connectKey,
                "device_name", deviceName, "device_type", model, "fw_version", fwVersion,
                "channel_count", String.valueOf(channelCount));
    }
}
