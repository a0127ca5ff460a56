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

    public Integer getLightAlarmDuration(boolean fromSession) {
        return (Integer) get(LIGHT_ALARM_DURATION, fromSession);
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
