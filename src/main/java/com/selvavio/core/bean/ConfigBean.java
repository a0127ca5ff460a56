package com.selvavio.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The config reply: the app's config and the config of each of its ad slots. */
public class ConfigBean {
    @SerializedName("app_config")
    private AppConfig appConfig;
    @SerializedName("slot_config")
    private List<SlotConfigBean> slotConfig;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<SlotConfigBean> getSlotConfig() {
        return slotConfig;
    }

    public static class AppConfig {
        @SerializedName("media_id")
        private long mediaId;
        @SerializedName("app_list")
        private List<String> appList;
        @SerializedName("log_config")
        private LogConfig logConfig;

        public long getMediaId() {
            return mediaId;
        }

        public List<String> getAppList() {
            return appList;
        }

        public LogConfig getLogConfig() {
            return logConfig;
        }
    }

    /** Which log levels the SDK writes. */
    public static class LogConfig {
        @SerializedName("debug")
        private boolean debug;

        public boolean isDebug() {
            return debug;
        }
    }

    public static class SlotConfigBean {
        @SerializedName("slot_id")
        private long slotId;
        @SerializedName("debug_log")
        private boolean debugLog;
        /** The bid request's deadline in ms; 0 none. */
        @SerializedName("timeout")
        private int timeout;
        /** 1 plays the slot's videos with sound. */
        @SerializedName("video_sound")
        private int videoSound;
        @SerializedName("shake_sensitivity")
        private int shakeSensitivity;
        /** 0 charges the ad's own bid price, else the price that won the host's auction. */
        @SerializedName("charge_type")
        private int chargeType;
        /** 1 reports every click to the host, 0 only the first. */
        @SerializedName("repeat_click")
        private int repeatClick;
        /** The splash's countdown (s); 0 none. */
        @SerializedName("countdown")
        private int countdown;
        /** The slide (px) that opens a splash; 0 none. */
        @SerializedName("min_slide_distance")
        private int minSlideDistance;
        /** 1 opens the splash on a click anywhere. */
        @SerializedName("full_screen_click")
        private int fullScreenClick;

        public long getSlotId() {
            return slotId;
        }

        public boolean isDebugLog() {
            return debugLog;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getVideoSound() {
            return videoSound;
        }

        public int getShakeSensitivity() {
            return shakeSensitivity;
        }

        public int getChargeType() {
            return chargeType;
        }

        public int getRepeatClick() {
            return repeatClick;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getMinSlideDistance() {
            return minSlideDistance;
        }

        public int getFullScreenClick() {
            return fullScreenClick;
        }
    }
}
