package com.dalvafen.modulelist.manager;

import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's device list, as the device list screen last loaded it.
 */
public class DeviceListManager {

    private static final DeviceListManager sDefault = new DeviceListManager();

    private volatile List<DeviceWrapper> mList = new ArrayList<>();

    public static DeviceListManager getDefault() {
        return sDefault;
    }

    public List<DeviceWrapper> getList() {
        return mList;
    }

    public void setList(List<DeviceWrapper> list) {
        mList = new ArrayList<>(list);
    }

    /** The device with this uid, or null. */
    public DeviceWrapper findDevice(String uid) {
        for (DeviceWrapper device : mList) {
            if (device.getUID().equals(uid)) {
                return device;
            }
        }
        return null;
    }
}
