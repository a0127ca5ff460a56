package com.dalvafen.device.pojo;

/**
 * A device found by SmartLink, and whether the user picked it.
 */
public class SmartLinkDeviceInfo {

    private final String deviceId;
    private boolean checked;

    public SmartLinkDeviceInfo(String deviceId, boolean checked) {
        this.deviceId = deviceId;
        this.checked = checked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
