package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A group of channels, as the device cloud keeps it.
 */
public class DeviceGroupInfo implements Serializable {

    private String group_id;
    private String name;
    private List<CameraInfo> cameralist;

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public List<CameraInfo> getCameralist() {
        return cameralist;
    }
}
