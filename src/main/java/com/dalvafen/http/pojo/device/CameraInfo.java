package com.dalvafen.http.pojo.device;

import java.io.Serializable;

/**
 * One channel (camera) of a device or group, as the cloud lists it.
 */
public class CameraInfo implements Serializable {

    private String name;
    private int channel;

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
