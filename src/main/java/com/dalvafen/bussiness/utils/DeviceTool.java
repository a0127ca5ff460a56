package com.dalvafen.bussiness.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bravora.commonutils.utils.NetworkUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the app tells from a network's name about the devices: a device's own access point is
 * named "IPC" followed by the device's ID (its digits).
 */
public class DeviceTool {

    private static final Pattern DEVICE_AP = Pattern.compile("^IPC(\\d+)$");

    /** Whether the SSID is a device's own access point. */
    public static boolean isEseeDevice(String ssid) {
        return ssid != null && DEVICE_AP.matcher(ssid).matches();
    }

    /** Whether the phone is on a device's own access point. */
    public static boolean isConnectOnIPC(Context context) {
        Object[] wifi = NetworkUtil.getCurrentConnectWifi(context);
        return wifi != null && isEseeDevice((String) wifi[0]);
    }

    /** The device ID in a device access point's name, or null when it is none. */
    public static String getEseeIdFromSSID(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        Matcher matcher = DEVICE_AP.matcher(ssid);
        return matcher.matches() ? matcher.group(1) : null;
    }
}
