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
        private String mediaId;
        @SerializedName("app_list")
        private List<String> appList;
        @SerializedName("log_config")
        private LogConfig logConfig;

        public String getMediaId() {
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

        public long getSlotId() {
            return slotId;
        }

        public boolean isDebugLog() {
            return debugLog;
        }
    }
}
