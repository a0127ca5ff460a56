package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A user's group of channels from several devices, shown together.
 */
public class DeviceGroupInfo implements Serializable {

    private long group_id;
    private String name;
    private List<CameraInfo> cameralist;

    public long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CameraInfo> getCameralist() {
        return cameralist;
    }

    public void setCameralist(List<CameraInfo> cameralist) {
        this.cameralist = cameralist;
    }
}
