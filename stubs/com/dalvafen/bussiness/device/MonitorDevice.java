// Stand-in for a camera device and its connection (the camera SDK, which no registry serves): it
// connects to nothing; it keeps the state that the app reads back (connection status, connected
// channels, whether the advanced connection is up) and the options the device reports. The live
// view's calls (play, sound, intercom call and talk, option changes) are answered as the device
// would, later on the main thread: a device that is offline or refuses the sign-in answers none.
package com.dalvafen.bussiness.device;

import android.os.Handler;
import android.os.Looper;

import com.dalvafen.bussiness.device.option.Options;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MonitorDevice {

    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_OFFLINE = 2;
    public static final int STATUS_AUTH_FAILED = 3;
    public static final int STATUS_DORMANT = 4;

    private final String mConnectKey;
    private final Options mOptions = new Options();
    private final Set<Integer> mConnectedChannels = new HashSet<>();
    private int mStatus = STATUS_CONNECTING;
    private boolean mPreConnected;

    public MonitorDevice(String connectKey) {
        mConnectKey = connectKey;
    }

    /** The key the connection goes by: the device's ID, or its address. */
    public String getConnectKey() {
        return mConnectKey;
    }

    public Options getOptions() {
        return mOptions;
    }

    public synchronized int getStatus() {
        return mStatus;
    }

    public synchronized void setStatus(int status) {
        mStatus = status;
    }

    public synchronized boolean isConnected(int channel) {
        return mConnectedChannels.contains(channel);
    }

    public synchronized void setConnected(int channel, boolean connected) {
        if (connected) {
            mConnectedChannels.add(channel);
        } else {
            mConnectedChannels.remove(channel);
        }
    }

    /** The advanced connection, over which options are read, is up. */
    public synchronized boolean isPreConnected() {
        return mPreConnected;
    }

    public synchronized void setPreConnected(boolean preConnected) {
        mPreConnected = preConnected;
    }

    /** A device's answer to a call: 0 done, else the error code. */
    public interface OnResultListener {
        void onResult(int code);
    }

    /** The device could not be reached. */
    public static final int ERROR_CONNECT = -20;
    /** The device's video service is off. */
    public static final int ERROR_VIDEO_SERVICE_OFF = -40;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<Integer> mPlayingChannels = new HashSet<>();
    private boolean mSoundEnabled;
    private boolean mCalling;
    private boolean mTalking;

    private synchronized boolean reachable() {
        if (mStatus == STATUS_CONNECTING) {
            mStatus = STATUS_ONLINE;
        }
        return mStatus == STATUS_ONLINE;
    }

    private void answer(final OnResultListener listener, final int code) {
        mHandler.post(() -> listener.onResult(code));
    }

    /** Connects the channel and streams its live video. */
    public void play(int channel, OnResultListener listener) {
        int code = 0;
        if (!reachable()) {
            code = ERROR_CONNECT;
        } else if (Boolean.FALSE.equals(mOptions.isLiveFeatureEnabled(false))) {
            code = ERROR_VIDEO_SERVICE_OFF;
        } else {
            synchronized (this) {
                mConnectedChannels.add(channel);
                mPlayingChannels.add(channel);
            }
        }
        answer(listener, code);
    }

    public synchronized void stop(int channel) {
        mPlayingChannels.remove(channel);
    }

    public synchronized boolean isPlaying(int channel) {
        return mPlayingChannels.contains(channel);
    }

    public synchronized void setSoundEnabled(boolean enabled) {
        mSoundEnabled = enabled;
    }

    public synchronized boolean isSoundEnabled() {
        return mSoundEnabled;
    }

    /** Answers the doorbell's call on the channel (the intercom line); done only while it plays. */
    public void call(int channel, OnResultListener listener) {
        boolean accepted;
        synchronized (this) {
            accepted = reachable() && mPlayingChannels.contains(channel);
            mCalling = accepted;
        }
        answer(listener, accepted ? 0 : ERROR_CONNECT);
    }

    public synchronized boolean isCalling() {
        return mCalling;
    }

    public synchronized void setTalking(boolean talking) {
        mTalking = talking && mCalling;
    }

    public synchronized boolean isTalking() {
        return mTalking;
    }

    public synchronized void hangup() {
        mTalking = false;
        mCalling = false;
    }

    /** Sets the options on the device, which reports them back as its own. */
    public void sendOptions(final Map<String, Object> values, OnResultListener listener) {
        if (!reachable()) {
            answer(listener, ERROR_CONNECT);
            return;
        }
        mHandler.post(() -> {
            mOptions.update(values);
            listener.onResult(0);
        });
    }

    public static final int PTZ_UP = 0;
    public static final int PTZ_DOWN = 1;
    public static final int PTZ_LEFT = 2;
    public static final int PTZ_RIGHT = 3;
    public static final int PTZ_ZOOM_OUT = 4;
    public static final int PTZ_ZOOM_IN = 5;
    public static final int PTZ_FOCUS_NEAR = 6;
    public static final int PTZ_FOCUS_FAR = 7;
    public static final int PTZ_IRIS_CLOSE = 8;
    public static final int PTZ_IRIS_OPEN = 9;

    private int mPtzAction = -1;
    private int mPtzChannel = -1;

    /** Starts or stops a PTZ action on the channel; a device not reachable takes none. */
    public synchronized void ptzControl(int channel, int action, boolean start) {
        if (!reachable()) {
            return;
        }
        if (start) {
            mPtzAction = action;
            mPtzChannel = channel;
        } else if (mPtzAction == action) {
            mPtzAction = -1;
        }
    }

    /** The PTZ action under way (-1 for none). */
    public synchronized int getPtzAction() {
        return mPtzAction;
    }

    public synchronized int getPtzChannel() {
        return mPtzChannel;
    }

    private boolean mCruising;

    /** Starts or stops the camera's PTZ cruise; a device not reachable takes no command. */
    public synchronized void setCruising(int channel, boolean cruising) {
        if (reachable()) {
            mCruising = cruising;
            mPtzChannel = channel;
        }
    }

    public synchronized boolean isCruising() {
        return mCruising;
    }

    private long mPlaybackTime = -1;
    private int mPlaybackChannel = -1;

    /** Plays the channel's recording from the time (ms since the epoch); a device not reachable takes none. */
    public synchronized void playback(int channel, long time) {
        if (reachable()) {
            mPlaybackChannel = channel;
            mPlaybackTime = time;
        }
    }

    /** The time the playback started from (-1 for none). */
    public synchronized long getPlaybackTime() {
        return mPlaybackTime;
    }

    public synchronized int getPlaybackChannel() {
        return mPlaybackChannel;
    }
}
