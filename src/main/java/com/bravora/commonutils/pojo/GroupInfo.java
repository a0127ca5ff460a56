package com.bravora.commonutils.pojo;

import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.List;

/**
 * A group as a row of the group list: its name, its channels, and the card that shows them.
 */
public class GroupInfo extends DeviceWrapper {

    public static final int ITEM_TYPE_ADD = 5;

    private final List<CameraInfo> cameraList;

    public GroupInfo(DeviceGroupInfo groupInfo, List<CameraInfo> cameraList) {
        super(groupInfo);
        this.cameraList = cameraList;
        setViewType(getItemType());
    }

    public String getName() {
        return getGroupInfo() == null ? null : getGroupInfo().getName();
    }

    public List<CameraInfo> getCameraList() {
        return cameraList;
    }

    /** The card by the number of channels: up to 1, 4, 6, 8, 9, 12, 16 are 0, 6, 7, 8, 9, 12, 11. */
    public int getItemType() {
        int count = cameraList == null ? 0 : cameraList.size();
        if (count <= 1) return 0;
        if (count <= 4) return 6;
        if (count <= 6) return 7;
        if (count <= 8) return 8;
        if (count <= 9) return 9;
        if (count <= 12) return 12;
        return 11;
    }
}
