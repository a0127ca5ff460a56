package com.dalvafen.device.utils;

import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;

/**
 * Helpers of the device setup.
 */
public class DeviceHelper {

    /** Takes over from a device's LAN search answer where the device is reached. */
    public static void handleMulticastData(LanDeviceInfo info, DeviceSetupInfo setupInfo) {
        setupInfo.setDeviceIp(info.getIp());
        setupInfo.setDevicePort(info.getPort());
    }
}
