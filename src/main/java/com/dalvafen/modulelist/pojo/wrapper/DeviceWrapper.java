package com.dalvafen.modulelist.pojo.wrapper;

/**
 * A device of the list with what the app knows of it: its kind, where it comes from (own, shared,
 * demo, temporary, added by IP/DDNS) and its cloud and LTE (4G) capabilities.
 */
public class DeviceWrapper {

    private String uid;
    private boolean group;
    private boolean demo;
    private boolean temporary;
    private boolean fromShare;
    private boolean shareBuyCloud;
    private boolean ipDdns;
    private Cloud cloud = new Cloud();
    private LTE lte = new LTE();

    public String getUID() {
        return uid;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isDemo() {
        return demo;
    }

    public boolean isTemporaryDev() {
        return temporary;
    }

    public boolean isFromShare() {
        return fromShare;
    }

    /** Whether the owner's share lets this user buy the device's cloud service. */
    public boolean shareDeviceSupportBuyCloudService() {
        return shareBuyCloud;
    }

    public boolean isIPDDNSDev() {
        return ipDdns;
    }

    public Cloud getCloud() {
        return cloud;
    }

    public LTE getLTE() {
        return lte;
    }

    /** The device's cloud storage capability. */
    public static class Cloud {
        private boolean support;

        public boolean isSupport() {
            return support;
        }
    }

    /** The device's 4G capability and the SIM card it last reported. */
    public static class LTE {
        private boolean support;
        private String iccid;

        public boolean isSupport() {
            return support;
        }

        public String getICCID() {
            return iccid;
        }
    }
}
