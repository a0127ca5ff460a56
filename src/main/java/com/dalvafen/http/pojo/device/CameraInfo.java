package com.dalvafen.http.pojo.device;

import java.io.Serializable;

/**
 * One channel (camera) of a device or group, as the cloud lists it.
 */
public class CameraInfo implements Serializable {

    private long camera_id;
    private String name;
    private int channel;

    public long getCamera_id() {
        return camera_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
