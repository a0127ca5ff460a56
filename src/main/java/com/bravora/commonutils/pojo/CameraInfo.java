package com.bravora.commonutils.pojo;

/**
 * A channel in a group: the device it is on (by its connection key) and its number there.
 */
public class CameraInfo {

    private final String connectKey;
    private final int channel;

    public CameraInfo(String connectKey, int channel) {
        this.connectKey = connectKey;
        this.channel = channel;
    }

    public String getConnectKey() {
        return connectKey;
    }

    public int getChannel() {
        return channel;
    }
}
