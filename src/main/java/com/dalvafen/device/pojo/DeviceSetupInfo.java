package com.dalvafen.device.pojo;

import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.PasswordSetupType;

import java.io.Serializable;

/**
 * What the add-device screens know of the device being added, handed from screen to screen.
 */
public class DeviceSetupInfo implements Serializable {

    /** How new devices get their password, from the ODM configuration. */
    public static PasswordSetupType passwordSetupType = PasswordSetupType.DEFAULT;
    /** The last default nickname worked out for a new device. */
    public static String defaultNick;

    private DeviceSetupType type = DeviceSetupType.SERVER;
    private String eseeId;
    private String deviceId;
    private int channelCount;
    private int deviceType;
    private String deviceUser;
    private String devicePassword;
    private String deviceNick;
    private String deviceIp;
    private int devicePort;
    private CodeExtra codeExtra;
    private final UserWifi userWifi = new UserWifi();
    private DeviceTempListInfo deviceList;
    private String privateInfo;
    private String testStr;

    public DeviceSetupType getType() {
        return type;
    }

    public void setType(DeviceSetupType type) {
        this.type = type;
    }

    public String getEseeId() {
        return eseeId;
    }

    public void setEseeId(String eseeId) {
        this.eseeId = eseeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getDeviceNick() {
        return deviceNick;
    }

    public void setDeviceNick(String deviceNick) {
        this.deviceNick = deviceNick;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    /** What the device's QR code told beside its ID; null when it was not scanned. */
    public CodeExtra getCodeExtra() {
        return codeExtra;
    }

    public void setCodeExtra(CodeExtra codeExtra) {
        this.codeExtra = codeExtra;
    }

    /** The Wi-Fi network that the device is to join. */
    public UserWifi getUserWifi() {
        return userWifi;
    }

    public DeviceTempListInfo getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(DeviceTempListInfo deviceList) {
        this.deviceList = deviceList;
    }

    /** The device's private info from the device cloud (its JSON). */
    public String getPrivateInfo() {
        return privateInfo;
    }

    public void setPrivateInfo(String privateInfo) {
        this.privateInfo = privateInfo;
    }

    /** The setup's log, shown on the success page of the device-setup test mode. */
    public String getTestStr() {
        return testStr;
    }

    public void setTestStr(String testStr) {
        this.testStr = testStr;
    }

    public static class CodeExtra implements Serializable {

        private int deviceType;

        public CodeExtra(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getDeviceType() {
            return deviceType;
        }
    }

    public static class UserWifi implements Serializable {

        private String SSID;
        private String BSSID;
        private String password;
        private String capabilities;

        public String getSSID() {
            return SSID;
        }

        public void setSSID(String SSID) {
            this.SSID = SSID;
        }

        public String getBSSID() {
            return BSSID;
        }

        public void setBSSID(String BSSID) {
            this.BSSID = BSSID;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getCapabilities() {
            return capabilities;
        }

        public void setCapabilities(String capabilities) {
            this.capabilities = capabilities;
        }
    }
}
