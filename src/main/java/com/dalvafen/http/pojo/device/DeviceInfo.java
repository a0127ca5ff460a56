package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A device bound to the account, as the device cloud lists it.
 */
public class DeviceInfo implements Serializable {

    private String eseeid;
    private String nickname;
    private List<CameraInfo> cameralist;

    public String getEseeid() {
        return eseeid;
    }

    public void setEseeid(String eseeid) {
        this.eseeid = eseeid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The device's channels. */
    public List<CameraInfo> getCameralist() {
        return cameralist;
    }
}
