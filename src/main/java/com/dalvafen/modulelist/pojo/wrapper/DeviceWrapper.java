package com.dalvafen.modulelist.pojo.wrapper;

import android.text.TextUtils;

import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.bravora.modulesrc.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

/**
 * A row of the device list: the device as the cloud lists it (DeviceInfo), its connection
 * (MonitorDevice), and what the list shows beside them (4G card, cloud service, unread alarms,
 * share rights). A group of channels is a wrapper too, holding its DeviceGroupInfo.
 */
public class DeviceWrapper extends ListItemInfo {

    public static final int TYPE_IPC = 0;
    public static final int TYPE_NVR = 1;
    public static final int TYPE_TOUCH_NVR = 2;
    public static final int TYPE_GATEWAY = 3;

    private final DeviceInfo mInfo;
    private final MonitorDevice mDevice;
    private final DeviceGroupInfo mGroupInfo;
    private final Share mShare;
    private final LTE mLTE = new LTE();
    private final Cloud mCloud = new Cloud();
    private final Alarm mAlarm = new Alarm();
    /** The NVR port of a channel shown as a device of its own; -1 for a device itself. */
    private int mPort = -1;
    private long mOfflineTime;
    private int mSettingTopPriority;
    private boolean mTemporary;
    private boolean mDemo;
    private boolean mNVRFixFailed;

    public DeviceWrapper(DeviceInfo info, MonitorDevice device) {
        mInfo = info;
        mDevice = device;
        mGroupInfo = null;
        mShare = new Share(info.getPermission());
        setViewType(viewTypeOf(info));
    }

    public DeviceWrapper(DeviceGroupInfo groupInfo) {
        mInfo = null;
        mDevice = null;
        mGroupInfo = groupInfo;
        mShare = new Share(0);
    }

    /**
     * A camera is a single card (0); a gateway has its own row (8); an NVR's card holds one
     * thumbnail per channel: 4, 6, 8, 9, 12, 16 channels are types 1, 2, 3, 4, 7, 6.
     */
    private static int viewTypeOf(DeviceInfo info) {
        if (info.getDev_type() == TYPE_GATEWAY) {
            return 8;
        }
        if (info.getDev_type() == TYPE_IPC) {
            return 0;
        }
        int count = info.getChannel_count();
        if (count <= 4) return 1;
        if (count <= 6) return 2;
        if (count <= 8) return 3;
        if (count <= 9) return 4;
        if (count <= 12) return 7;
        return 6;
    }

    public DeviceInfo getInfo() {
        return mInfo;
    }

    public MonitorDevice getDevice() {
        return mDevice;
    }

    public DeviceGroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    public boolean isGroup() {
        return mGroupInfo != null;
    }

    /** The device's ID, or for a device added by address, its address. */
    public String getUID() {
        if (mInfo == null) {
            return mGroupInfo == null ? null : String.valueOf(mGroupInfo.getGroup_id());
        }
        return isIPDDNSDev() ? mInfo.getIp() : mInfo.getEseeid();
    }

    /** The string (resource id) telling the connection's state. */
    public int getConnectDescription() {
        if (mDevice == null) {
            return SrcStringManager.SRC_myDevice_offline;
        }
        switch (mDevice.getStatus()) {
            case MonitorDevice.STATUS_ONLINE:
                return SrcStringManager.SRC_myDevice_online;
            case MonitorDevice.STATUS_OFFLINE:
                return SrcStringManager.SRC_myDevice_offline;
            case MonitorDevice.STATUS_AUTH_FAILED:
                return SrcStringManager.SRC_devicelist_wrong_user_name_password;
            case MonitorDevice.STATUS_DORMANT:
                return SrcStringManager.SRC_devicelist_dormancy;
            default:
                return SrcStringManager.SRC_myDevice_connection;
        }
    }

    public boolean isPreConnect() {
        return mDevice != null && mDevice.isPreConnected();
    }

    public int getDefaultThumbId() {
        return R.mipmap.picture_split_screen_1;
    }

    public int getChannelCount() {
        if (mInfo == null) {
            List<CameraInfo> cameras = mGroupInfo.getCameralist();
            return cameras == null ? 0 : cameras.size();
        }
        return mInfo.getChannel_count();
    }

    /** Channel i as the cloud lists it; a channel it does not list is named by its number. */
    public CameraInfo getCameraInfo(int i) {
        List<CameraInfo> cameras = mInfo == null ? mGroupInfo.getCameralist() : mInfo.getCameralist();
        if (cameras != null && i < cameras.size()) {
            return cameras.get(i);
        }
        CameraInfo info = new CameraInfo();
        info.setChannel(i);
        info.setName("CH" + (i + 1));
        return info;
    }

    public String getModel() {
        return mInfo == null ? null : mInfo.getModel();
    }

    public boolean isNVR() {
        return mInfo != null && mInfo.getDev_type() == TYPE_NVR;
    }

    public boolean isTouchNVR() {
        return mInfo != null && mInfo.getDev_type() == TYPE_TOUCH_NVR;
    }

    public boolean isGateway() {
        return mInfo != null && mInfo.getDev_type() == TYPE_GATEWAY;
    }

    /** Added by IP address or DDNS name rather than by its ID. */
    public boolean isIPDDNSDev() {
        return mInfo != null && !TextUtils.isEmpty(mInfo.getIp());
    }

    /** A device of the TUTK network, whose IDs are 20 characters long. */
    public boolean isTutkDev() {
        return mInfo != null && mInfo.getEseeid() != null && mInfo.getEseeid().length() == 20;
    }

    public boolean isFromShare() {
        return mInfo != null && !TextUtils.isEmpty(mInfo.getShare_from());
    }

    public Share getShare() {
        return mShare;
    }

    /** A shared device lets its user buy cloud service when the share grants the settings right. */
    public boolean shareDeviceSupportBuyCloudService() {
        return mShare.isAllow(8);
    }

    public LTE getLTE() {
        return mLTE;
    }

    public Cloud getCloud() {
        return mCloud;
    }

    public Alarm getAlarm() {
        return mAlarm;
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    /** When the device went offline, in milliseconds. */
    public long getOfflineTime() {
        return mOfflineTime;
    }

    public void setOfflineTime(long offlineTime) {
        mOfflineTime = offlineTime;
    }

    public int getSettingTopPriority() {
        return mSettingTopPriority;
    }

    public void setSettingTopPriority(int settingTopPriority) {
        mSettingTopPriority = settingTopPriority;
    }

    /** Added on the spot (by its hotspot), not yet bound to the account. */
    public boolean isTemporaryDev() {
        return mTemporary;
    }

    public void setTemporaryDev(boolean temporary) {
        mTemporary = temporary;
    }

    public boolean isDemo() {
        return mDemo;
    }

    public void setDemo(boolean demo) {
        mDemo = demo;
    }

    /** The NVR's last firmware fix failed; the card offers to try again. */
    public boolean isNVRFixFailed() {
        return mNVRFixFailed;
    }

    public void setNVRFixFailed(boolean failed) {
        mNVRFixFailed = failed;
    }

    /**
     * What a shared device's user may do: one bit a right (2 playback, 8 settings).
     */
    public static class Share {

        private final int mPermission;

        public Share(int permission) {
            mPermission = permission;
        }

        public boolean isAllow(int right) {
            return (mPermission & right) != 0;
        }
    }

    /**
     * The device's 4G card: its package's traffic (MB) and state.
     */
    public static class LTE {

        private boolean support;
        private String iccid;
        private float allFlow;
        private float usedFlow = -1;
        private float leftFlow;
        /** 3: the card is locked. */
        private int cardStatus;
        /** When the package ends, in seconds; 0 if unknown. */
        private long flowStopTime;

        public boolean isSupport() {
            return support;
        }

        public String getICCID() {
            return iccid;
        }

        public float getAllFlow() {
            return allFlow;
        }

        public float getUsedFlow() {
            return usedFlow;
        }

        public float getLeftFlow() {
            return leftFlow;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public long getFlowStopTime() {
            return flowStopTime;
        }

        public void setCard(boolean support, String iccid, int cardStatus) {
            this.support = support;
            this.iccid = iccid;
            this.cardStatus = cardStatus;
        }

        public void setFlow(float allFlow, float usedFlow, long flowStopTime) {
            this.allFlow = allFlow;
            this.usedFlow = usedFlow;
            this.leftFlow = Math.max(0, allFlow - usedFlow);
            this.flowStopTime = flowStopTime;
        }
    }

    /**
     * The device's cloud storage: whether it can have it, and which channels have bought it.
     */
    public static class Cloud {

        private boolean support;
        private boolean[] bought = new boolean[0];

        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }

        public void setBought(boolean[] bought) {
            this.bought = bought;
        }

        /** The first channel with a bought service, or -1. */
        public int findFirstBoughtChannel() {
            for (int i = 0; i < bought.length; i++) {
                if (bought[i]) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * The device's alarm messages not yet read.
     */
    public static class Alarm {

        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        /** The badge's text: the count, or "99+" past 99. */
        public String getUnreadCountString() {
            return unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
        }
    }
}
