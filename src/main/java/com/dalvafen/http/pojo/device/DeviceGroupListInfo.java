package com.dalvafen.http.pojo.device;

import java.util.List;

/**
 * The device cloud's answer to the group list request.
 */
public class DeviceGroupListInfo {

    private List<DeviceGroupInfo> list;

    public List<DeviceGroupInfo> getList() {
        return list;
    }
}
