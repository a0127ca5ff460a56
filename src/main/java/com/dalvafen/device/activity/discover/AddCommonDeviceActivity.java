package com.dalvafen.device.activity.discover;

import com.bravora.commonutils.utils.JAGson;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

/**
 * The screen that adds a device found on the LAN, whose code the first commit lacks; it also reads
 * the devices' LAN search answers.
 */
public class AddCommonDeviceActivity extends BaseActivity {

    /** A device's answer to the LAN search, as it sends it. */
    private static class SearchAnswer {
        @SerializedName("id")
        String deviceId;
        @SerializedName("eseeid")
        String eseeId;
        @SerializedName("channel")
        int channelCount;
        @SerializedName("type")
        int deviceType;
        String ip;
        int port;
    }

    /** The device of a LAN search answer (its JSON), or null when it is none. */
    public static LanDeviceInfo convertToLanDeviceInfo(Object answer) {
        if (!(answer instanceof String)) {
            return null;
        }
        SearchAnswer device;
        try {
            device = JAGson.getInstance().fromJson((String) answer, SearchAnswer.class);
        } catch (JsonParseException e) {
            return null;
        }
        if (device == null || device.deviceId == null) {
            return null;
        }
        LanDeviceInfo info = new LanDeviceInfo();
        info.setDeviceID(device.deviceId);
        info.setEseeId(device.eseeId);
        info.setChannelCount(device.channelCount);
        info.setDeviceType(device.deviceType);
        info.setIp(device.ip);
        info.setPort(device.port);
        return info;
    }
}
