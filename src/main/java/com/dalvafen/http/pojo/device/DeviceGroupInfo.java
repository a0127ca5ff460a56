package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A user's group of channels from several devices, shown together.
 */
public class DeviceGroupInfo implements Serializable {

    private String group_id;
    private String name;
    private List<CameraInfo> cameralist;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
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
