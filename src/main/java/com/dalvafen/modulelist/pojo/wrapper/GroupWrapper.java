package com.dalvafen.modulelist.pojo.wrapper;

import com.dalvafen.http.pojo.device.DeviceGroupInfo;

/**
 * A group on the group list.
 */
public class GroupWrapper {

    private final DeviceGroupInfo mGroupInfo;

    public GroupWrapper(DeviceGroupInfo groupInfo) {
        mGroupInfo = groupInfo;
    }

    public DeviceGroupInfo getGroupInfo() {
        return mGroupInfo;
    }
}
