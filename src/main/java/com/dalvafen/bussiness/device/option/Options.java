package com.dalvafen.bussiness.device.option;

import java.util.HashMap;
import java.util.Map;

/**
 * A device's options (its settings and features) as the device last reported them, and the
 * changes the user has made since in a session. A getter's argument says whether a value changed in
 * the session comes before the device's; null means the device has not reported the option.
 */
public class Options {

    public static final String CHANNEL_STATUS = "channel_status_";
    public static final String CHANNEL_PIR = "channel_pir_";
    public static final String MOTION_ENABLED = "motion_enabled";
    public static final String PLAYBACK_FEATURE = "playback_feature";
    public static final String LIVE_FEATURE = "live_feature";
    public static final String LIGHT_ALARM_DURATION = "light_alarm_duration";
    /** A camera with an infrared and a white light ("double light") rather than a lamp. */
    public static final String DOUBLE_LIGHT = "double_light";
    /** The double light's smart mode is offered. */
    public static final String DOUBLE_LIGHT_SMART = "double_light_smart";
    /** Double light: its IR-cut filter mode; lamp: "standard", "auto" or "intelligent". */
    public static final String LIGHT_MODE = "light_mode";
    /** The lamp is on (in its standard mode). */
    public static final String LIGHT_SWITCH = "light_switch";
    /** The lamp's brightness, 0 to 100. */
    public static final String LIGHT_BRIGHTNESS = "light_brightness";
    /** The lamp's type: 0 has no brightness control. */
    public static final String LIGHT_TYPE = "light_type";
    /** Non-zero: the lamp has an intelligent mode. */
    public static final String LIGHT_INTELLIGENT_SUPPORT = "light_intelligent_support";

    private final Map<String, Object> mValues = new HashMap<>();
    private Session mSession;
    private boolean mGot;

    /** Takes what the device reports; once it has, the options count as got. */
    public synchronized void update(Map<String, Object> values) {
        mValues.putAll(values);
        mGot = true;
    }

    public synchronized boolean isGot() {
        return mGot;
    }

    /** Channel status of a gateway: 0 unpaired, 1 and 3 normal, 2 offline. */
    public Integer getChannelStatus(int channel) {
        return (Integer) get(CHANNEL_STATUS + channel, false);
    }

    /** PIR of a gateway's channel: 0 none, 1 off, 2 on. */
    public Integer getChannelPIRStatus(int channel) {
        return (Integer) get(CHANNEL_PIR + channel, false);
    }

    public Boolean isMotionEnabled(boolean fromSession) {
        return (Boolean) get(MOTION_ENABLED, fromSession);
    }

    public Boolean isPlaybackFeatureEnabled(boolean fromSession) {
        return (Boolean) get(PLAYBACK_FEATURE, fromSession);
    }

    public Boolean isLiveFeatureEnabled(boolean fromSession) {
        return (Boolean) get(LIVE_FEATURE, fromSession);
    }

    /** The light alarm's flash time in seconds; 0 while the device has not reported it. */
    public int getLightAlarmDuration(boolean fromSession) {
        Integer seconds = (Integer) get(LIGHT_ALARM_DURATION, fromSession);
        return seconds == null ? 0 : seconds;
    }

    public Boolean isDoubleLight() {
        return (Boolean) get(DOUBLE_LIGHT, false);
    }

    public Boolean isDoubleLightSmartEnabled() {
        return (Boolean) get(DOUBLE_LIGHT_SMART, false);
    }

    public String getLightMode() {
        return (String) get(LIGHT_MODE, false);
    }

    public Boolean isLightSwitchOn() {
        return (Boolean) get(LIGHT_SWITCH, false);
    }

    public Integer getLightBrightness() {
        return (Integer) get(LIGHT_BRIGHTNESS, false);
    }

    public Integer getLightType() {
        return (Integer) get(LIGHT_TYPE, false);
    }

    public Integer getLightIntelligentSupport() {
        return (Integer) get(LIGHT_INTELLIGENT_SUPPORT, false);
    }

    /** The session of changes not yet sent to the device: the open one, or a new one. */
    public synchronized Session restoreSession() {
        if (mSession == null) {
            mSession = new Session();
        }
        return mSession;
    }

    private synchronized Object get(String key, boolean fromSession) {
        if (fromSession && mSession != null && mSession.mChanges.containsKey(key)) {
            return mSession.mChanges.get(key);
        }
        return mValues.get(key);
    }

    /**
     * Changes the user makes, kept until they are sent to the device.
     */
    public class Session {

        private final Map<String, Object> mChanges = new HashMap<>();

        public Session setLightAlarmDuration(int seconds) {
            synchronized (Options.this) {
                mChanges.put(LIGHT_ALARM_DURATION, seconds);
            }
            return this;
        }

        /** A channel's PIR switch: 2 on, 1 off. */
        public Session setChannelPIR(int channel, boolean on) {
            synchronized (Options.this) {
                mChanges.put(CHANNEL_PIR + channel, on ? 2 : 1);
            }
            return this;
        }

        public Map<String, Object> getChanges() {
            synchronized (Options.this) {
                return new HashMap<>(mChanges);
            }
        }
    }
}
