package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A device of the user's list as the cloud keeps it: its ids, name, kind and channels, and who
 * shared it with which rights.
 */
public class DeviceInfo implements Serializable {

    private long device_id;
    private String eseeid;
    private String nickname;
    private String model;
    /** DeviceWrapper.TYPE_*: camera, NVR, touch NVR or gateway. */
    private int dev_type;
    private int channel_count = 1;
    /** Set for a device added by its IP address or DDNS name instead of its ID. */
    private String ip;
    /** The account that shared this device with the user; empty for the user's own devices. */
    private String share_from;
    /** The rights of a shared device, one bit each (2 playback, 8 settings). */
    private int permission;
    private List<CameraInfo> cameralist;

    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getDev_type() {
        return dev_type;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public int getChannel_count() {
        return channel_count;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getShare_from() {
        return share_from;
    }

    public void setShare_from(String share_from) {
        this.share_from = share_from;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /** The device's channels. */
    public List<CameraInfo> getCameralist() {
        return cameralist;
    }

    public void setCameralist(List<CameraInfo> cameralist) {
        this.cameralist = cameralist;
    }
}
