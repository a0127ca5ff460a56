package com.selvavio.core.bean;

/** What the host app hands to init: its app id and secret, and its privacy settings. */
public class SelvaVioConfig {
    private final long appId;
    private final String appSecret;
    private final PrivacyConfig config;

    public SelvaVioConfig(long appId, String appSecret, PrivacyConfig config) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.config = config;
    }

    public long getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public PrivacyConfig getConfig() {
        return config;
    }

    /** What the host lets the SDK read about the device. */
    public static class PrivacyConfig {
        public boolean canUsePhoneState;
        public boolean canUseAndroidId = true;
        public boolean canUseOaid = true;
        public boolean canUseLocation = true;
        public boolean canUseAppList = true;
        /** What the host hands in where the SDK may not read it itself. */
        public String devImei;
        public String androidId;
        public String oaid;
        public String[] appList;
        public Location location;

        public boolean isCanUsePhoneState() {
            return canUsePhoneState;
        }

        public boolean isCanUseAndroidId() {
            return canUseAndroidId;
        }

        public boolean isCanUseOaid() {
            return canUseOaid;
        }

        public boolean isCanUseLocation() {
            return canUseLocation;
        }

        public boolean isCanUseAppList() {
            return canUseAppList;
        }

        public String getDevImei() {
            return devImei;
        }

        public String getAndroidId() {
            return androidId;
        }

        public String getOaid() {
            return oaid;
        }

        public String[] getAppList() {
            return appList;
        }

        public Location getLocation() {
            return location;
        }
    }

    /** A location: latitude, longitude and when it was taken (ms). */
    public static class Location {
        private final double lat;
        private final double lon;
        private final long time;

        public Location(double lat, double lon, long time) {
            this.lat = lat;
            this.lon = lon;
            this.time = time;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public long getTime() {
            return time;
        }
    }
}
