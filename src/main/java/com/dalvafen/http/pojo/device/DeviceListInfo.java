package com.dalvafen.http.pojo.device;

import java.util.List;

/**
 * The device cloud's answer to the device list request.
 */
public class DeviceListInfo {

    private int count;
    private List<DeviceInfo> list;

    public int getCount() {
        return count;
    }

    public List<DeviceInfo> getList() {
        return list;
    }
}
